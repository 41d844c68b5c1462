/*
 * Moves a CategoryDetail through a Parcel as 27 values: identity, listing flags, durations, fees,
 * photo limits, attributes, charities, promotions and payment methods. The five nullable Integer
 * fields and all five lists pass through Utils.readNullable and writeNullable, which add a
 * presence marker before the value. The thirteen booleans are plain ints, and the fees object uses
 * its Parcelable adapter directly. The list adapters are built once as static fields and shared by
 * the creator and writeToParcel, which must read and write in exactly the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.category.ListingFees;
import nz.co.fenrevel.wrapper.model.listing.Promotion;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCategoryDetail {
    /**
     * Integer elements go through Utils.nullSafeClone before the list adapter uses them, whereas
     * the standalone Integer fields use readNullable and writeNullable on each value.
     */
    static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));
    static final TypeAdapter<ListingFees> LISTING_FEES_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<Attribute> ATTRIBUTE_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<Attribute>> ATTRIBUTE_LIST_ADAPTER = new ListAdapter<>(ATTRIBUTE_ADAPTER);
    /**
     * Unlike the other Parcelable adapters here, charities are read with Charity.CREATOR supplied
     * directly rather than a null creator.
     */
    static final TypeAdapter<Charity> CHARITY_ADAPTER = new ParcelableAdapter<>(Charity.CREATOR);
    static final TypeAdapter<List<Charity>> CHARITY_LIST_ADAPTER = new ListAdapter<>(CHARITY_ADAPTER);
    static final TypeAdapter<Promotion> PROMOTION_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<Promotion>> PROMOTION_LIST_ADAPTER = new ListAdapter<>(PROMOTION_ADAPTER);
    static final TypeAdapter<PaymentMethodDetail> PAYMENT_METHOD_DETAIL_ADAPTER = new ParcelableAdapter<>(null);
    static final TypeAdapter<List<PaymentMethodDetail>> PAYMENT_METHOD_DETAIL_LIST_ADAPTER = new ListAdapter<>(PAYMENT_METHOD_DETAIL_ADAPTER);
    static final Parcelable.Creator<CategoryDetail> CREATOR = new Parcelable.Creator<CategoryDetail>() {
        @Override public CategoryDetail createFromParcel(Parcel source) {
            // A null categoryId survives the round trip: writeNullable records its absence, and
            // readNullable then returns null without reading an integer.
            java.lang.Integer categoryId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String path = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Each boolean takes one int. isRestricted true is written as 1 and decodes back to
            // true, while 0 decodes to false.
            boolean isRestricted = source.readInt() == 1;
            boolean isWine = source.readInt() == 1;
            boolean canListAuctions = source.readInt() == 1;
            boolean canListClassifieds = source.readInt() == 1;
            boolean canRelist = source.readInt() == 1;
            boolean canHaveSecondCategory = source.readInt() == 1;
            boolean canBeSecondCategory = source.readInt() == 1;
            boolean isAuthenticatedBidsOnly = source.readInt() == 1;
            java.lang.String legalNotice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.Integer defaultDuration = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            // The list and its elements are separate nullable layers: a null list is marked at
            // this level, while each element goes through the cloned element adapter.
            java.util.List<java.lang.Integer> allowedDurations = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
            // Fees are read without a presence wrapper, through the Parcelable adapter that
            // resolves the class from the parcel.
            ListingFees fees = LISTING_FEES_ADAPTER.readFromParcel(source);
            java.lang.Integer freePhotoCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            java.lang.Integer maximumPhotoCount = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            boolean isFreeToRelist = source.readInt() == 1;
            java.util.List<nz.co.fenrevel.wrapper.model.Attribute> attributes = Utils.readNullable(source, ATTRIBUTE_LIST_ADAPTER);
            java.util.List<nz.co.fenrevel.wrapper.model.Charity> charities = Utils.readNullable(source, CHARITY_LIST_ADAPTER);
            boolean isMemberRestrictedFromListing = source.readInt() == 1;
            boolean hasCatalogue = source.readInt() == 1;
            java.util.List<Promotion> promotions = Utils.readNullable(source, PROMOTION_LIST_ADAPTER);
            boolean canUseFenreVelShipping = source.readInt() == 1;
            java.util.List<nz.co.fenrevel.wrapper.model.PaymentMethodDetail> paymentMethods = Utils.readNullable(source, PAYMENT_METHOD_DETAIL_LIST_ADAPTER);
            boolean hasAutomaticallyCreatedTitle = source.readInt() == 1;
            java.lang.Integer maximumTitleLength = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
            // All 27 values are read before the object exists; the setters only copy locals, so
            // their order has no effect on the parcel position.
            CategoryDetail value = new CategoryDetail();
            value.setCategoryId(categoryId);
            value.setName(name);
            value.setPath(path);
            value.setIsRestricted(isRestricted);
            value.setIsWine(isWine);
            value.setCanListAuctions(canListAuctions);
            value.setCanListClassifieds(canListClassifieds);
            value.setCanRelist(canRelist);
            value.setCanHaveSecondCategory(canHaveSecondCategory);
            value.setCanBeSecondCategory(canBeSecondCategory);
            value.setAuthenticatedBidsOnly(isAuthenticatedBidsOnly);
            value.setLegalNotice(legalNotice);
            value.setDefaultDuration(defaultDuration);
            value.setAllowedDurations(allowedDurations);
            value.setFees(fees);
            value.setFreePhotoCount(freePhotoCount);
            value.setMaximumPhotoCount(maximumPhotoCount);
            value.setIsFreeToRelist(isFreeToRelist);
            value.setAttributes(attributes);
            value.setCharities(charities);
            value.setIsMemberRestrictedFromListing(isMemberRestrictedFromListing);
            value.setHasCatalogue(hasCatalogue);
            value.setPromotions(promotions);
            value.setCanUseFenreVelShipping(canUseFenreVelShipping);
            value.setPaymentMethods(paymentMethods);
            value.setHasAutomaticallyCreatedTitle(hasAutomaticallyCreatedTitle);
            value.setMaximumTitleLength(maximumTitleLength);
            return value;
        }

        @Override public CategoryDetail[] newArray(int size) {
            return new CategoryDetail[size];
        }
    };

    /**
     * Mirrors createFromParcel line for line. For example, a boolean inserted after isWine here
     * but not there would make canListAuctions read the value meant for the new field, and every
     * later value would shift by one.
     */
    static void writeToParcel(CategoryDetail value, Parcel dest, int flags) {
        Utils.writeNullable(value.getCategoryId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPath(), dest, flags);
        dest.writeInt((value.isRestricted() ? 1 : 0));
        dest.writeInt((value.isWine() ? 1 : 0));
        dest.writeInt((value.canListAuctions() ? 1 : 0));
        dest.writeInt((value.canListClassifieds() ? 1 : 0));
        dest.writeInt((value.canRelist() ? 1 : 0));
        dest.writeInt((value.canHaveSecondCategory() ? 1 : 0));
        dest.writeInt((value.canBeSecondCategory() ? 1 : 0));
        dest.writeInt((value.isAuthenticatedBidsOnly() ? 1 : 0));
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLegalNotice(), dest, flags);
        Utils.writeNullable(value.getDefaultDuration(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getAllowedDurations(), dest, flags, INTEGER_LIST_ADAPTER);
        LISTING_FEES_ADAPTER.writeToParcel(value.getFees(), dest, flags);
        Utils.writeNullable(value.getFreePhotoCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(value.getMaximumPhotoCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        dest.writeInt((value.isFreeToRelist() ? 1 : 0));
        Utils.writeNullable(value.getAttributes(), dest, flags, ATTRIBUTE_LIST_ADAPTER);
        Utils.writeNullable(value.getCharities(), dest, flags, CHARITY_LIST_ADAPTER);
        dest.writeInt((value.isMemberRestrictedFromListing() ? 1 : 0));
        dest.writeInt((value.hasCatalogue() ? 1 : 0));
        Utils.writeNullable(value.getPromotions(), dest, flags, PROMOTION_LIST_ADAPTER);
        dest.writeInt((value.canUseFenreVelShipping() ? 1 : 0));
        Utils.writeNullable(value.getPaymentMethods(), dest, flags, PAYMENT_METHOD_DETAIL_LIST_ADAPTER);
        dest.writeInt((value.hasAutomaticallyCreatedTitle() ? 1 : 0));
        // The last value written, matched by the final readNullable of maximumTitleLength in the
        // creator.
        Utils.writeNullable(value.getMaximumTitleLength(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    }
}
