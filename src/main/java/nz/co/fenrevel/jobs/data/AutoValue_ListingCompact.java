/*
 * Concrete ListingCompact value type that adds Android parceling on top of
 * $AutoValue_ListingCompact, handing both writing and reading to
 * PaperParcelAutoValue_ListingCompact. The constructor only forwards its arguments upward, in the
 * same order ListingCompact.create uses. A new property must therefore be added here, in the
 * superclass call and in the parcel helper together.
 */
package nz.co.fenrevel.jobs.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.Agency;
import nz.co.fenrevel.wrapper.model.ContactDetails;
import nz.co.fenrevel.wrapper.model.JobTag;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingPhotos;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.PromotedListingType;

final class AutoValue_ListingCompact extends $AutoValue_ListingCompact {

    
    /**
     * Android looks up a public static field named CREATOR to rebuild parcelled objects, so this
     * field must keep its name. Reusing the helper's creator keeps reading symmetric with
     * writeToParcel below.
     */
    public static final Parcelable.Creator<AutoValue_ListingCompact> CREATOR=PaperParcelAutoValue_ListingCompact.CREATOR;
    AutoValue_ListingCompact(final String listingId, final boolean isSuperFeature, final PromotedListingType promotedListingType, final boolean isFeatured, final boolean isClosed, final Date startDate, final Date endDate, final String company, final String title, final String subTitle, final String shortDescription, final String body, final int viewCount, final Member seller, final ContactDetails contactDetails, final String benefits, final String category, final String categoryName, final String categoryPath, final List<String> categoryLevels, final List<ListingAttribute> attributes, final String suburb, final String district, final String region, final List<ListingPhotos> photos, final String pictureHref, final String brandingHref, final String bannerHref, final String videoKey, final Integer backgroundColor, final boolean isOnWatchList, final boolean isOnDiscard, final List<JobTag> jobTags, final boolean hasAppliedForJob, final Date jobApplicationDate, final boolean suppressAdvertisersOtherListings, final Agency agency) {
        super(listingId, isSuperFeature, promotedListingType, isFeatured, isClosed, startDate, endDate, company, title, subTitle, shortDescription, body, viewCount, seller, contactDetails, benefits, category, categoryName, categoryPath, categoryLevels, attributes, suburb, district, region, photos, pictureHref, brandingHref, bannerHref, videoKey, backgroundColor, isOnWatchList, isOnDiscard, jobTags, hasAppliedForJob, jobApplicationDate, suppressAdvertisersOtherListings, agency);
    }

    /**
     * Delegates to the helper so the field order written matches what CREATOR reads back; the
     * flags argument is passed through unchanged.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        PaperParcelAutoValue_ListingCompact.writeToParcel(this, parcel, i);
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
