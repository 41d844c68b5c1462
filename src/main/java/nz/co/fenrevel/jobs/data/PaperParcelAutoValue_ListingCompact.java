/*
 * Converts an AutoValue_ListingCompact to and from an Android Parcel by writing and reading each
 * of its properties in one fixed sequence. The static TypeAdapter fields are built once and used
 * in both directions: enum, Date, Parcelable and list adapters handle the non-string values, while
 * strings and Integer use the library's StaticAdapters. writeToParcel pushes the values out, and
 * CREATOR.createFromParcel pulls them back in the same order straight into the constructor. A
 * Parcel carries no field names, so the write sequence, the read sequence and the constructor's
 * parameter order must stay aligned, or every later value is read from the wrong position.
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

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAutoValue_ListingCompact {
    /**
     * Enum values go through an EnumAdapter bound to PromotedListingType; the property is written
     * with writeNullable, so it may be null.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<PromotedListingType> PROMOTED_LISTING_TYPE_ENUM_ADAPTER =
            new EnumAdapter<>(PromotedListingType.class);

    /**
     * Dates use Java serialization, which works because Date implements Serializable; this one
     * adapter serves startDate, endDate and jobApplicationDate.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

    /**
     * Used directly for seller rather than through writeNullable; the ContactDetails,
     * ListingAttribute, ListingPhotos and Agency adapters are also given null in place of a
     * creator.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<ContactDetails> CONTACT_DETAILS_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Wraps the shared string adapter so that each element of categoryLevels is written as a
     * string.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<ListingAttribute> LISTING_ATTRIBUTE_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * Static fields initialize in textual order, so each element adapter must stay declared above
     * the list adapter that wraps it, or the list adapter would be given null.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<List<ListingAttribute>> LISTING_ATTRIBUTE_LIST_ADAPTER =
            new ListAdapter<>(LISTING_ATTRIBUTE_PARCELABLE_ADAPTER);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<ListingPhotos> LISTING_PHOTOS_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<List<ListingPhotos>> LISTING_PHOTOS_LIST_ADAPTER =
            new ListAdapter<>(LISTING_PHOTOS_PARCELABLE_ADAPTER);

    /**
     * Unlike the other Parcelable adapters here, this one is given the element type's own CREATOR.
     */
    @SuppressWarnings("unchecked")
    static final TypeAdapter<JobTag> JOB_TAG_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(JobTag.CREATOR);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<List<JobTag>> JOB_TAG_LIST_ADAPTER =
            new ListAdapter<>(JOB_TAG_PARCELABLE_ADAPTER);

    @SuppressWarnings("unchecked")
    static final TypeAdapter<Agency> AGENCY_PARCELABLE_ADAPTER =
            new ParcelableAdapter<>(null);

    /**
     * The creator Android uses to rebuild instances; it reads back each property written by
     * writeToParcel.
     */
    static final Parcelable.Creator<AutoValue_ListingCompact> CREATOR =
            new Parcelable.Creator<AutoValue_ListingCompact>() {
                @Override
                public AutoValue_ListingCompact createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, which is what makes this read
                    // sequence follow the write sequence. Booleans come back from ints: a stored 1
                    // gives true, and any other value, such as 0, gives false.
                    return new AutoValue_ListingCompact(StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            in.readInt() == 1, Utils.readNullable(in, PROMOTED_LISTING_TYPE_ENUM_ADAPTER),
                            in.readInt() == 1, in.readInt() == 1,
                            Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER),
                            Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in), in.readInt(),
                            MEMBER_PARCELABLE_ADAPTER.readFromParcel(in),
                            CONTACT_DETAILS_PARCELABLE_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            Utils.readNullable(in, STRING_LIST_ADAPTER),
                            Utils.readNullable(in, LISTING_ATTRIBUTE_LIST_ADAPTER),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            Utils.readNullable(in, LISTING_PHOTOS_LIST_ADAPTER),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(in), Utils.readNullable(in,
                            StaticAdapters.INTEGER_ADAPTER),
                            in.readInt() == 1, in.readInt() == 1, Utils.readNullable(in, JOB_TAG_LIST_ADAPTER),
                            in.readInt() == 1, Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER), in.readInt() == 1,
                            AGENCY_PARCELABLE_ADAPTER.readFromParcel(in));
                }

                // Required by Parcelable.Creator for building typed arrays; every slot starts as
                // null.
                @Override
                public AutoValue_ListingCompact[] newArray(int size) {
                    return new AutoValue_ListingCompact[size];
                }
            };

    /**
     * Writes every property in the exact order createFromParcel reads them, so a new property must
     * be added at the matching position here, in the reader and in the constructor call.
     */
    static void writeToParcel(AutoValue_ListingCompact value, Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.listingId(), dest, flags);
        // Booleans are stored as ints, for example true as 1 and false as 0, and the reader
        // compares the stored value against 1.
        dest.writeInt(value.isSuperFeature() ? 1 : 0);
        Utils.writeNullable(value.promotedListingType(), dest, flags, PROMOTED_LISTING_TYPE_ENUM_ADAPTER);
        dest.writeInt(value.isFeatured() ? 1 : 0);
        dest.writeInt(value.isClosed() ? 1 : 0);
        Utils.writeNullable(value.startDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.endDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.company(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.title(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.subTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.shortDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.body(), dest, flags);
        // viewCount is written as a plain int with no null marker, so it cannot be null, unlike
        // backgroundColor, which goes through writeNullable.
        dest.writeInt(value.viewCount());
        MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.seller(), dest, flags);
        CONTACT_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.contactDetails(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.benefits(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.category(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.categoryName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.categoryPath(), dest, flags);
        Utils.writeNullable(value.categoryLevels(), dest, flags, STRING_LIST_ADAPTER);
        Utils.writeNullable(value.attributes(), dest, flags, LISTING_ATTRIBUTE_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.suburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.district(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.region(), dest, flags);
        Utils.writeNullable(value.photos(), dest, flags, LISTING_PHOTOS_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.pictureHref(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.brandingHref(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.bannerHref(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.videoKey(), dest, flags);
        Utils.writeNullable(value.backgroundColor(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        dest.writeInt(value.isOnWatchList() ? 1 : 0);
        dest.writeInt(value.isOnDiscard() ? 1 : 0);
        // jobTags may be null because it is written through writeNullable; its elements are
        // handled by the JobTag adapter inside the list adapter.
        Utils.writeNullable(value.jobTags(), dest, flags, JOB_TAG_LIST_ADAPTER);
        dest.writeInt(value.hasAppliedForJob() ? 1 : 0);
        Utils.writeNullable(value.jobApplicationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        dest.writeInt(value.suppressAdvertisersOtherListings() ? 1 : 0);
        // Agency is the last value written and must remain the last one read.
        AGENCY_PARCELABLE_ADAPTER.writeToParcel(value.agency(), dest, flags);
    }
}
