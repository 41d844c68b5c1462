/*
 * Groups the optional sections of a car listing response in one Parcelable object with no setters:
 * seller, statistics, car details, finance, dealer ratings and a background check. The
 * six-argument constructor fills all of them, and the no-argument constructor leaves every section
 * null. Parceling is delegated both ways to PaperParcelMotorsListingResponse, which rebuilds the
 * object through the six-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheckDeserializer;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Seller;

/**
 * <p>
 * The extra sections of a car listing, such as the seller details or the finance details.
 */
public class MotorsListingResponse extends RootModel implements Parcelable {

    public static final Parcelable.Creator<MotorsListingResponse> CREATOR =
            PaperParcelMotorsListingResponse.CREATOR;

    private Seller seller;

    private CarStatistics carStatistics;

    private SimpleCarDetails carDetails;

    private ConsumerFinance consumerFinance;

    private DealerRatingOverviewResponse dealerRatingsOverview;

    /**
     * Only this field is read from JSON with BackgroundCheckDeserializer instead of Jackson's
     * default mapping for its type.
     */
    @JsonDeserialize(using = BackgroundCheckDeserializer.class)
    private BackgroundCheck backgroundCheck;

    public MotorsListingResponse() {
    }

    /**
     * The parcel helper's creator calls this constructor positionally, so the parameter order must
     * match the order in which it passes the values it read.
     */
    public MotorsListingResponse(
            Seller seller,
            CarStatistics carStatistics,
            SimpleCarDetails carDetails,
            ConsumerFinance consumerFinance,
            DealerRatingOverviewResponse dealerRatingsOverview,
            BackgroundCheck backgroundCheck
    ) {
        this.seller = seller;
        this.carStatistics = carStatistics;
        this.carDetails = carDetails;
        this.consumerFinance = consumerFinance;
        this.dealerRatingsOverview = dealerRatingsOverview;
        this.backgroundCheck = backgroundCheck;
    }

    public Seller getSeller() {
        return seller;
    }

    public CarStatistics getCarStatistics() {
        return carStatistics;
    }

    public SimpleCarDetails getCarDetails() {
        return carDetails;
    }

    public ConsumerFinance getConsumerFinance() {
        return consumerFinance;
    }

    public DealerRatingOverviewResponse getDealerRatingsOverview() {
        return dealerRatingsOverview;
    }

    public BackgroundCheck getBackgroundCheck() {
        return backgroundCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After the six sections, this also writes the inherited request, errorDescription and error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMotorsListingResponse.writeToParcel(this, dest, flags);
    }
}
