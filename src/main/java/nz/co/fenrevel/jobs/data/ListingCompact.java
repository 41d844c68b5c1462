/*
 * Value snapshot of a job listing, built from an API Listing, from a CorrelatedListing with
 * locality names resolved, or from an earlier snapshot with a few fields replaced. Every path ends
 * in create, which sets each property through builder and doubles as Jackson's JSON creator, so
 * its property names define the stored JSON. Instances have no setters, so each copy factory
 * re-passes every accessor by position. A new property must be added to create, the accessors, the
 * Builder and every factory at the same position. toJobListing maps a snapshot onto the shared
 * JobListing type.
 */
package nz.co.fenrevel.jobs.data;

import android.graphics.Color;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.common.data.JobListing;
import nz.co.fenrevel.jobs.util.ListingUtil;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.wrapper.model.Agency;
import nz.co.fenrevel.wrapper.model.ContactDetails;
import nz.co.fenrevel.wrapper.model.CorrelatedListing;
import nz.co.fenrevel.wrapper.model.JobTag;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingPhotos;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.PromotedListingType;

/**
 * A compact version of {@link nz.co.fenrevel.wrapper.model.Listing}. It restricts the data
 * Jobs needing to work with, while keeping the weight down so listings can be freely serialized.
 */
@AutoValue
public abstract class ListingCompact implements Parcelable {

    /**
     * Converts each Listing in input order with isSuperFeature false. An empty list gives an empty
     * result, and the list itself must not be null because the loop iterates it directly.
     */
    public static List<ListingCompact> createFrom(final List<Listing> listings) {
        // A fresh list is built, so the result can be changed without touching the input.
        final List<ListingCompact> listingCompacts = new ArrayList<>();
        for (final Listing listing : listings) {
            listingCompacts.add(ListingCompact.createFrom(listing, false));
        }
        return listingCompacts;
    }

    /**
     * Same conversion for correlated listings, which carry region and district ids rather than
     * names; the LocalitiesManager turns those ids into names for each item.
     */
    public static List<ListingCompact> createFromCorrelatedListings(final List<CorrelatedListing>
                                                                            correlatedListings,
                                                                    final LocalitiesManager
                                                                            localitiesManager) {
        final List<ListingCompact> listingCompacts = new ArrayList<>();
        for (final CorrelatedListing listing : correlatedListings) {
            listingCompacts.add(ListingCompact.createFrom(listing, localitiesManager));
        }
        return listingCompacts;
    }

    /**
     * Maps the API listing field by field, with the caller deciding isSuperFeature. categoryLevels
     * starts null and isOnDiscard false; the copy factories set them later.
     */
    public static ListingCompact createFrom(final Listing listing, boolean isSuperFeature) {
        // The colour arrives as a string and is stored as an ARGB int: "#FF0000" parses to
        // 0xFFFF0000, which is -65536. No colour stays null, and Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        String backgroundColor = ListingUtil.getBackgroundColor(listing);
        return ListingCompact.create(listing.getListingId(), isSuperFeature,
                listing.getPromotedListingType(), listing.isFeatured(),
                ListingUtil.isClosed(listing), listing.getStartDate(), listing.getEndDate(),
                ListingUtil.getCompanyName(listing), listing.getTitle(), listing.getSubtitle(),
                listing.getShortDescription(), listing.getBody(), listing.getViewCount(),
                listing.getMember(), listing.getContactDetails(), listing.getPayBenefits(),
                listing.getCategory(), listing.getCategoryName(), listing.getCategoryPath(), null,
                listing.getAttributes(), listing.getSuburb(), listing.getDistrict(),
                listing.getRegion(), listing.getPhotos(), listing.getPictureHref(),
                ListingUtil.getBrandingLogo(listing),
                ListingUtil.getBannerUrl(listing), ListingUtil.getVideoKey(listing),
                backgroundColor == null ? null : Integer.valueOf(Color.parseColor(backgroundColor)),
                listing.isOnWatchList(), false, ListingUtil.getJobTags(listing),
                listing.hasAppliedForJob(), listing.getJobApplicationDate(),
                listing.getSuppressAdvertisersOtherListings(),
                listing.getAgency());
    }

    /**
     * Copy with optional overrides, where a null Boolean keeps the cached flag. Passing (true,
     * null) puts the listing on the watchlist and leaves its discard flag as it was.
     */
    public static ListingCompact createFrom(final ListingCompact cachedListingDetails,
                                            Boolean isOnWatchlist,
                                            Boolean isOnDiscard) {
        // Only the isOnWatchList and isOnDiscard arguments differ from a plain copy; both
        // ternaries unbox the override only after the null check has passed.
        return ListingCompact.create(cachedListingDetails.listingId(),
                cachedListingDetails.isSuperFeature(),
                cachedListingDetails.promotedListingType(),
                cachedListingDetails.isFeatured(),
                cachedListingDetails.isClosed(), cachedListingDetails.startDate(),
                cachedListingDetails.endDate(), cachedListingDetails.company(),
                cachedListingDetails.title(), cachedListingDetails.subTitle(),
                cachedListingDetails.shortDescription(), cachedListingDetails.body(),
                cachedListingDetails.viewCount(), cachedListingDetails.seller(),
                cachedListingDetails.contactDetails(), cachedListingDetails.benefits(),
                cachedListingDetails.category(), cachedListingDetails.categoryName(),
                cachedListingDetails.categoryPath(), cachedListingDetails.categoryLevels(),
                cachedListingDetails.attributes(), cachedListingDetails.suburb(),
                cachedListingDetails.district(), cachedListingDetails.region(),
                cachedListingDetails.photos(), cachedListingDetails.pictureHref(),
                cachedListingDetails.brandingHref(), cachedListingDetails.bannerHref(),
                cachedListingDetails.videoKey(), cachedListingDetails.backgroundColor(),
                isOnWatchlist == null ? cachedListingDetails.isOnWatchList() : isOnWatchlist,
                isOnDiscard == null ? cachedListingDetails.isOnDiscard() : isOnDiscard,
                cachedListingDetails.jobTags(), cachedListingDetails.hasAppliedForJob(),
                cachedListingDetails.jobApplicationDate(),
                cachedListingDetails.suppressAdvertisersOtherListings(),
                cachedListingDetails.agency());
    }

    /**
     * Copy that records an application: hasAppliedForJob is forced to true and jobApplicationDate
     * takes appliedDate as given, even when null.
     */
    public static ListingCompact createFrom(final ListingCompact cachedListingDetails,
                                            final Date appliedDate) {
        return ListingCompact.create(cachedListingDetails.listingId(),
                cachedListingDetails.isSuperFeature(),
                cachedListingDetails.promotedListingType(),
                cachedListingDetails.isFeatured(),
                cachedListingDetails.isClosed(), cachedListingDetails.startDate(),
                cachedListingDetails.endDate(), cachedListingDetails.company(),
                cachedListingDetails.title(), cachedListingDetails.subTitle(),
                cachedListingDetails.shortDescription(), cachedListingDetails.body(),
                cachedListingDetails.viewCount(), cachedListingDetails.seller(),
                cachedListingDetails.contactDetails(), cachedListingDetails.benefits(),
                cachedListingDetails.category(), cachedListingDetails.categoryName(),
                cachedListingDetails.categoryPath(), cachedListingDetails.categoryLevels(),
                cachedListingDetails.attributes(), cachedListingDetails.suburb(),
                cachedListingDetails.district(), cachedListingDetails.region(),
                cachedListingDetails.photos(), cachedListingDetails.pictureHref(),
                cachedListingDetails.brandingHref(), cachedListingDetails.bannerHref(),
                cachedListingDetails.videoKey(), cachedListingDetails.backgroundColor(),
                cachedListingDetails.isOnWatchList(), cachedListingDetails.isOnDiscard(),
                cachedListingDetails.jobTags(), true, appliedDate,
                cachedListingDetails.suppressAdvertisersOtherListings(),
                cachedListingDetails.agency());
    }

    /**
     * Copy that fills in categoryLevels, which snapshots converted from an API Listing start
     * without; every other property is carried over unchanged.
     */
    public static ListingCompact createFrom(final ListingCompact cachedListingDetails,
                                            final List<String> categoryLevels) {
        return ListingCompact.create(cachedListingDetails.listingId(),
                cachedListingDetails.isSuperFeature(),
                cachedListingDetails.promotedListingType(),
                cachedListingDetails.isFeatured(),
                cachedListingDetails.isClosed(), cachedListingDetails.startDate(),
                cachedListingDetails.endDate(), cachedListingDetails.company(),
                cachedListingDetails.title(), cachedListingDetails.subTitle(),
                cachedListingDetails.shortDescription(), cachedListingDetails.body(),
                cachedListingDetails.viewCount(), cachedListingDetails.seller(),
                cachedListingDetails.contactDetails(), cachedListingDetails.benefits(),
                cachedListingDetails.category(), cachedListingDetails.categoryName(),
                cachedListingDetails.categoryPath(), categoryLevels,
                cachedListingDetails.attributes(), cachedListingDetails.suburb(),
                cachedListingDetails.district(), cachedListingDetails.region(),
                cachedListingDetails.photos(), cachedListingDetails.pictureHref(),
                cachedListingDetails.brandingHref(), cachedListingDetails.bannerHref(),
                cachedListingDetails.videoKey(), cachedListingDetails.backgroundColor(),
                cachedListingDetails.isOnWatchList(), cachedListingDetails.isOnDiscard(),
                cachedListingDetails.jobTags(), cachedListingDetails.hasAppliedForJob(),
                cachedListingDetails.jobApplicationDate(),
                cachedListingDetails.suppressAdvertisersOtherListings(),
                cachedListingDetails.agency());
    }

    /**
     * A correlated listing carries far fewer fields than a full Listing, so most properties are
     * filled with null, zero or false here. Those gaps are why later readers such as toJobListing
     * must cope with null lists.
     */
    private static ListingCompact createFrom(final CorrelatedListing listing,
                                             final LocalitiesManager localitiesManager) {
        final String region = localitiesManager.getRegionNameById(listing.getRegionId());
        // The district lookup needs the region id as well as the district id, so both are read
        // from the listing.
        final String district = localitiesManager.getDistrictNameById(listing.getRegionId(),
                listing.getDistrictId());
        // Positions matter here. The start date fills both startDate and endDate, and the numeric
        // category id becomes a string (7 gives "7"). The image href lands in brandingHref, and
        // region falls back to the listing's location text when the looked-up name is empty per
        // StringUtil.isEmpty.
        return ListingCompact.create(listing.getId(), false, null, listing.isFeatured(),
                false, listing.getStartDate(), listing.getStartDate(), listing.getCompany(),
                listing.getTitle(), null, listing.getDescription(), null, 0, null, null,
                listing.getPayAndBenefits(), String.valueOf(listing.getCategoryId()),
                null, null, null, null, null, district,
                StringUtil.isEmpty(region)
                        ? listing.getLocation()
                        : region,
                null, null, listing.getImageHref(), null, null, null,
                listing.isWatchlisted(), false, ListingUtil.getJobTags(listing), false, null, false,
                null);
    }

    @JsonCreator
    public static ListingCompact create(@JsonProperty("listingId") final String listingId,
                                        @JsonProperty("isSuperFeature") final boolean isSuperFeature,
                                        @JsonProperty("promotedListingType") final PromotedListingType promotedListingType,
                                        @JsonProperty("isFeatured") final boolean isFeatured,
                                        @JsonProperty("isClosed") final boolean isClosed,
                                        @JsonProperty("startDate") final Date startDate,
                                        @JsonProperty("endDate") final Date endDate,
                                        @JsonProperty("company") final String company,
                                        @JsonProperty("title") final String title,
                                        @JsonProperty("subTitle") final String subTitle,
                                        @JsonProperty("shortDescription") final String shortDescription,
                                        @JsonProperty("body") final String body,
                                        @JsonProperty("viewCount") final int viewCount,
                                        @JsonProperty("seller") final Member seller,
                                        @JsonProperty("contactDetails") final ContactDetails contactDetails,
                                        @JsonProperty("benefits") final String benefits,
                                        @JsonProperty("category") final String category,
                                        @JsonProperty("categoryName") final String categoryName,
                                        @JsonProperty("categoryPath") final String categoryPath,
                                        @JsonProperty("categoryLevels") final List<String> categoryLevels,
                                        @JsonProperty("attributes") final List<ListingAttribute> attributes,
                                        @JsonProperty("suburb") final String suburb,
                                        @JsonProperty("district") final String district,
                                        @JsonProperty("region") final String region,
                                        @JsonProperty("photos") final List<ListingPhotos> photos,
                                        @JsonProperty("pictureHref") final String pictureHref,
                                        @JsonProperty("brandingHref") final String brandingHref,
                                        @JsonProperty("bannerHref") final String bannerHref,
                                        @JsonProperty("videoKey") final String videoKey,
                                        @JsonProperty("backgroundColor") final Integer backgroundColor,
                                        @JsonProperty("isOnWatchList") final boolean isOnWatchList,
                                        @JsonProperty("isOnDiscard") final boolean isOnDiscard,
                                        @JsonProperty("jobTags") final List<JobTag> jobTags,
                                        @JsonProperty("hasAppliedForJob") final boolean hasAppliedForJob,
                                        @JsonProperty("jobApplicationDate") final Date jobApplicationDate,
                                        @JsonProperty("suppressAdvertisersOtherListings") final boolean suppressAdvertisersOtherListings,
                                        @JsonProperty("agency") final Agency agency) {
        // Sets every property, including the two flags builder() already defaults, so those
        // defaults never show through on this path and each argument reaches the instance as
        // given.
        return builder()
                .listingId(listingId)
                .isSuperFeature(isSuperFeature)
                .promotedListingType(promotedListingType)
                .isFeatured(isFeatured)
                .isClosed(isClosed)
                .startDate(startDate)
                .endDate(endDate)
                .company(company)
                .title(title)
                .subTitle(subTitle)
                .shortDescription(shortDescription)
                .body(body)
                .viewCount(viewCount)
                .seller(seller)
                .contactDetails(contactDetails)
                .benefits(benefits)
                .category(category)
                .categoryName(categoryName)
                .categoryPath(categoryPath)
                .categoryLevels(categoryLevels)
                .attributes(attributes)
                .suburb(suburb)
                .district(district)
                .region(region)
                .photos(photos)
                .pictureHref(pictureHref)
                .brandingHref(brandingHref)
                .bannerHref(bannerHref)
                .videoKey(videoKey)
                .backgroundColor(backgroundColor)
                .isOnWatchList(isOnWatchList)
                .isOnDiscard(isOnDiscard)
                .jobTags(jobTags)
                .hasAppliedForJob(hasAppliedForJob)
                .jobApplicationDate(jobApplicationDate)
                .suppressAdvertisersOtherListings(suppressAdvertisersOtherListings)
                .agency(agency)
                .build();
    }

    /**
     * Package-private entry point that presets isOnWatchList and isOnDiscard to false, so a
     * builder chain that omits them still builds.
     */
    static Builder builder() {
        return new $AutoValue_ListingCompact.Builder()
                .isOnWatchList(false)
                .isOnDiscard(false);
    }

    /**
     * Each abstract accessor is one property, and its name must match the Builder setter of the
     * same name.
     */
    public abstract String listingId();

    public abstract boolean isSuperFeature();

    /**
     * Null for snapshots from correlated listings.
     */
    public abstract PromotedListingType promotedListingType();

    public abstract boolean isFeatured();

    /**
     * Taken from ListingUtil for API listings and always false for correlated ones.
     */
    public abstract boolean isClosed();

    public abstract Date startDate();

    /**
     * For snapshots from correlated listings this equals startDate.
     */
    public abstract Date endDate();

    public abstract String company();

    public abstract String title();

    public abstract String subTitle();

    public abstract String shortDescription();

    public abstract String body();

    /**
     * Zero for snapshots from correlated listings, which have no view count.
     */
    public abstract int viewCount();

    public abstract Member seller();

    public abstract ContactDetails contactDetails();

    /**
     * Pay and benefits text from either kind of source listing.
     */
    public abstract String benefits();

    /**
     * For correlated listings, the string form of the numeric category id.
     */
    public abstract String category();

    public abstract String categoryName();

    public abstract String categoryPath();

    /**
     * Null until createFrom(ListingCompact, List) supplies it for a snapshot built from an API
     * Listing.
     */
    public abstract List<String> categoryLevels();

    public abstract List<ListingAttribute> attributes();

    public abstract String suburb();

    public abstract String district();

    /**
     * For correlated listings, the resolved region name or, when that is empty, the location text.
     */
    public abstract String region();

    public abstract List<ListingPhotos> photos();

    public abstract String pictureHref();

    /**
     * Holds the listing image href for snapshots from correlated listings.
     */
    public abstract String brandingHref();

    public abstract String bannerHref();

    public abstract String videoKey();

    /**
     * ARGB colour parsed from the listing's colour string, or null when it had none.
     */
    public abstract Integer backgroundColor();

    public abstract boolean isOnWatchList();

    /**
     * Both conversions from API types set this false; the Boolean override copy is the factory
     * that can change it.
     */
    public abstract boolean isOnDiscard();

    public abstract List<JobTag> jobTags();

    public abstract boolean hasAppliedForJob();

    /**
     * Set by the applied-date copy; null in snapshots from correlated listings.
     */
    public abstract Date jobApplicationDate();

    public abstract boolean suppressAdvertisersOtherListings();

    public abstract Agency agency();

    /**
     * Reads three values from the attribute list by case-insensitive name: "type" gives the
     * position type, "company" the company name, and either "web_contact" or "apply_online" the
     * apply-online value. A later match overwrites an earlier one, so [apply_online=A,
     * web_contact=B] yields B.
     */
    public JobListing toJobListing() {
        // All three stay null unless a matching attribute is found.
        String positionType = null;
        String companyName = null;
        String applyOnline = null;
        // Needed because attributes is null for snapshots from correlated listings.
        if (attributes() != null) {
            for (final ListingAttribute attribute : attributes()) {
                if ("type".equalsIgnoreCase(attribute.getName())) {
                    positionType = attribute.getValue();
                } else if ("company".equalsIgnoreCase(attribute.getName())) {
                    // The company name comes from the attribute, not from company(), so it is null
                    // when no such attribute exists.
                    companyName = attribute.getValue();
                } else if ("web_contact".equalsIgnoreCase(attribute.getName())
                        || "apply_online".equalsIgnoreCase(attribute.getName())) {
                    applyOnline = attribute.getValue();
                }
            }
        }
        // Arguments go by position into JobListing's constructor, with false passed for its
        // twelfth parameter and the rest taken from this snapshot.
        return new JobListing(listingId(), category(), title(), region(), district(), subTitle(),
                positionType, companyName, seller(), startDate(), endDate(), false, applyOnline);
    }

    /**
     * Setter names match the accessor names above, and each returns the builder so create can
     * chain all of them before build.
     */
    @AutoValue.Builder
    abstract static class Builder {
        abstract Builder listingId(final String listingId);

        abstract Builder isSuperFeature(final boolean isSuperFeature);

        abstract Builder promotedListingType(final PromotedListingType promotedListingType);

        abstract Builder isFeatured(final boolean isFeatured);

        abstract Builder isClosed(final boolean isClosed);

        abstract Builder startDate(final Date startDate);

        abstract Builder endDate(final Date endDate);

        abstract Builder company(final String company);

        abstract Builder title(final String title);

        abstract Builder subTitle(final String subTitle);

        abstract Builder shortDescription(final String shortDescription);

        abstract Builder body(final String body);

        abstract Builder viewCount(final int viewCount);

        abstract Builder seller(final Member seller);

        abstract Builder contactDetails(final ContactDetails contactDetails);

        abstract Builder benefits(String benefits);

        abstract Builder category(final String category);

        abstract Builder categoryName(final String categoryName);

        abstract Builder categoryPath(final String categoryPath);

        abstract Builder categoryLevels(final List<String> categoryLevels);

        abstract Builder attributes(final List<ListingAttribute> attributes);

        abstract Builder suburb(final String suburb);

        abstract Builder district(final String district);

        abstract Builder region(final String region);

        abstract Builder photos(final List<ListingPhotos> photos);

        abstract Builder pictureHref(final String pictureHref);

        abstract Builder brandingHref(final String brandingHref);

        abstract Builder bannerHref(final String bannerHref);

        abstract Builder videoKey(final String videoKey);

        abstract Builder backgroundColor(final Integer backgroundColor);

        abstract Builder isOnWatchList(final boolean isOnWatchList);

        abstract Builder isOnDiscard(final boolean isOnDiscard);

        abstract Builder jobTags(final List<JobTag> jobTags);

        abstract Builder hasAppliedForJob(final boolean hasAppliedForJob);

        abstract Builder jobApplicationDate(final Date jobApplicationDate);

        abstract Builder suppressAdvertisersOtherListings(final boolean suppressAdvertisersOtherListings);

        abstract Builder agency(final Agency agency);

        /**
         * Builds the snapshot. AutoValue throws IllegalStateException if any property was never
         * set, which is why builder() presets the two flags.
         */
        abstract ListingCompact build();
    }
}
