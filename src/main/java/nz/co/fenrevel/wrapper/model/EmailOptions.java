/*
 * Groups a member's email preferences. Multi-choice settings are FlagsEnum fields over plain
 * enums. These enums have no explicit codes, so each constant is identified only by its name and
 * its declaration position. Single-choice settings use enums with explicit int codes: fromInt
 * reads them and the @JsonValue getter writes them, so JSON carries numbers both ways. The fields
 * are package-private with no accessors in this class.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import nz.co.fenrevel.wrapper.util.FlagsEnum;

public class EmailOptions {
	boolean isAppliedToExisting;
	FlagsEnum<PromoEmailOptions> promotional;
	FlagsEnum<NewsletterOptions> newsletter;
	NotificationOptions fixedPriceOffer;
	NotificationOptions relist;
	FlagsEnum<EmailMeOptions> emailMemberWhen;
	EmailFormatOptions emailFormat;
	FlagsEnum<WatchlistReminderOptions> watchlistReminder;
    FlagsEnum<FenreVelUpdatesEmailOptions> fenreVelUpdates;
    FlagsEnum<FenreVelPropertyUpdatesEmailOptions> fenreVelPropertyUpdates;
    FlagsEnum<FenreVelMotorsUpdatesEmailOptions> fenreVelMotorsUpdates;
    FlagsEnum<FenreVelJobsUpdatesEmailOptions> fenreVelJobsUpdates;

    /**
     * DEPRECATED1 to DEPRECATED4 fill ordinals 0 to 3, which keeps FIND_SOMEONE at ordinal 4 and
     * each later constant at its position.
     */
    public enum PromoEmailOptions {
		DEPRECATED1,
		DEPRECATED2,
		DEPRECATED3,
		DEPRECATED4,
		FIND_SOMEONE,
		TRAVELBUG,
		HOLIDAY_HOUSES,
		LIFE_DIRECT,
		HARMONEY,
        TRADE_ME_INSURANCE
	}
	
	public enum NewsletterOptions {
		MONTHLY,
		MOTORS,
		PROPERTY,
        JOBS
    }
	
	public enum EmailMeOptions {
		FPO_DECLINED,
		FPO_EXPIRED,
		NEW_FEEDBACK,
		DAILY_LISTING_SUMMARY,
		LISTING_UNSOLD,
		LISTING_SOLD,
		OUTBID,
		BUY_NOW_ADDED,
		CLASSIFIED_EXPIRED,
		SERVICE_REVIEWED;
	}

    /**
     * The four update-option enums declare the same five constants but are distinct types, so a
     * flag set for one area cannot be assigned to another. FenreVelUpdatesEmailOptions adds
     * SERVICES as a sixth constant.
     */
    public static enum FenreVelMotorsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES
    }


    public static enum FenreVelJobsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES
    }

    public static enum FenreVelPropertyUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES
    }

    public static enum FenreVelUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        SERVICES
    }
	
	public static enum EmailFormatOptions {
		UNKNOWN(-1),
		HTML(1),
		PLAIN(2);
		
		private final int intValue;
		
		private EmailFormatOptions(int intValue) {
			this.intValue = intValue;
		}
		
		/**
		 * Looks for an exact code match and falls back to UNKNOWN; for example, 0 is not a listed
		 * format.
		 */
		@JsonCreator
        public static EmailFormatOptions fromInt(int intValue) {
			for (EmailFormatOptions type : EmailFormatOptions.values()) {
				if (type.intValue == intValue) {
					return type;
				}
			}

			return UNKNOWN;
		}

		/**
		 * Makes Jackson write the code rather than the name, e.g. PLAIN as 2, which is the value
		 * fromInt maps back.
		 */
		@JsonValue
		public int getIntValue() {
			return intValue;
		}
	}
	
	/**
	 * BID_AND_WATCHLIST is coded 3, the sum of BID and WATCHLIST. It is still its own constant,
	 * though: fromInt matches codes exactly and never combines them.
	 */
	public static enum NotificationOptions {
		UNKNOWN(-1),
		NONE(0),
		BID(1),
		WATCHLIST(2),
		BID_AND_WATCHLIST(3);
		
		private final int intValue;
		
		private NotificationOptions(int intValue) {
			this.intValue = intValue;
		}
		
		/**
		 * Any code outside -1 to 3 returns UNKNOWN.
		 */
		@JsonCreator
        public static NotificationOptions fromInt(int intValue) {
			for (NotificationOptions type : NotificationOptions.values()) {
				if (type.intValue == intValue) {
					return type;
				}
			}

			return UNKNOWN;
		}

		@JsonValue
		public int getIntValue() {
			return intValue;
		}
	}
	
	public enum WatchlistReminderOptions  {
		ONE_HOUR_BEFORE,
		TWELVE_HOURS_BEFORE,
		TWENTY_FOUR_HOURS_BEFORE
	}	
}
