/*
 * Holds the fee amounts for a category as Jackson reads them from JSON fields with capitalized
 * names, and lets Android pass them between components as a Parcelable. Each fee is a nullable
 * Double, and three nullable lists hold FeeTier and FeeDiscount entries. writeToParcel writes the
 * fields in declaration order, each preceded by an int flag (1 when present, 0 when null), and
 * each list also writes its size before its elements. Creator.createFromParcel reads the values
 * back in the same order and passes them by position to the constructor. Adding, removing or
 * reordering a field therefore needs the same change in both methods, or every later value is read
 * from the wrong place.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The model for the listing fees
 */
data class ListingFees @JsonCreator constructor(
  @param:JsonProperty("Bold")
  val bold: Double? = null,
  @param:JsonProperty("Bundle")
  val bundle: Double? = null,
  @param:JsonProperty("EndDate")
  val endDate: Double? = null,
  @param:JsonProperty("Feature")
  val feature: Double? = null,
  @param:JsonProperty("Gallery")
  val gallery: Double? = null,
  @param:JsonProperty("GalleryPlus")
  val galleryPlus: Double? = null,
  @param:JsonProperty("Highlight")
  val highlight: Double? = null,
  @param:JsonProperty("Homepage")
  val homepage: Double? = null,
  @param:JsonProperty("Listing")
  val listing: Double? = null,
  @param:JsonProperty("MultiPhoto")
  val multiPhoto: Double? = null,
  @param:JsonProperty("Reserve")
  val reserve: Double? = null,
  @param:JsonProperty("Subtitle")
  val subtitle: Double? = null,
  @param:JsonProperty("TenDays")
  val tenDays: Double? = null,
  @param:JsonProperty("Withdrawal")
  val withdrawal: Double? = null,
  @param:JsonProperty("SuperFeature")
  val superFeature: Double? = null,
  @param:JsonProperty("SuperFeatureBundle")
  val superFeatureBundle: Double? = null,
  @param:JsonProperty("HighVolume")
  val highVolume: Double? = null,
  @param:JsonProperty("ListingFeeTiers")
  val listingFeeTiers: List<FeeTier>? = emptyList(),
  @param:JsonProperty("MinimumSuccessFee")
  val minimumSuccessFee: Double? = null,
  @param:JsonProperty("MaximumSuccessFee")
  val maximumSuccessFee: Double? = null,
  @param:JsonProperty("SuccessFeeTiers")
  val successFeeTiers: List<FeeTier>? = emptyList(),
  @param:JsonProperty("Branding")
  val branding: Double? = null,
  @param:JsonProperty("SecondCategory")
  val secondCategory: Double? = null,
  @param:JsonProperty("Discounts")
  val discounts: List<FeeDiscount>? = emptyList()
) : Parcelable {

  // Writes one flag int per field, plus a double for each present scalar. For example, bold = 1.5
  // and bundle = null produce int 1, double 1.5, int 0, and then endDate's flag follows. The flags
  // argument is not used, and nested elements are always written with 0.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (bold != null) {
      parcel.writeInt(1)
      parcel.writeDouble(bold)
    } else {
      parcel.writeInt(0)
    }
    if (bundle != null) {
      parcel.writeInt(1)
      parcel.writeDouble(bundle)
    } else {
      parcel.writeInt(0)
    }
    if (endDate != null) {
      parcel.writeInt(1)
      parcel.writeDouble(endDate)
    } else {
      parcel.writeInt(0)
    }
    if (feature != null) {
      parcel.writeInt(1)
      parcel.writeDouble(feature)
    } else {
      parcel.writeInt(0)
    }
    if (gallery != null) {
      parcel.writeInt(1)
      parcel.writeDouble(gallery)
    } else {
      parcel.writeInt(0)
    }
    if (galleryPlus != null) {
      parcel.writeInt(1)
      parcel.writeDouble(galleryPlus)
    } else {
      parcel.writeInt(0)
    }
    if (highlight != null) {
      parcel.writeInt(1)
      parcel.writeDouble(highlight)
    } else {
      parcel.writeInt(0)
    }
    if (homepage != null) {
      parcel.writeInt(1)
      parcel.writeDouble(homepage)
    } else {
      parcel.writeInt(0)
    }
    if (listing != null) {
      parcel.writeInt(1)
      parcel.writeDouble(listing)
    } else {
      parcel.writeInt(0)
    }
    if (multiPhoto != null) {
      parcel.writeInt(1)
      parcel.writeDouble(multiPhoto)
    } else {
      parcel.writeInt(0)
    }
    if (reserve != null) {
      parcel.writeInt(1)
      parcel.writeDouble(reserve)
    } else {
      parcel.writeInt(0)
    }
    if (subtitle != null) {
      parcel.writeInt(1)
      parcel.writeDouble(subtitle)
    } else {
      parcel.writeInt(0)
    }
    if (tenDays != null) {
      parcel.writeInt(1)
      parcel.writeDouble(tenDays)
    } else {
      parcel.writeInt(0)
    }
    if (withdrawal != null) {
      parcel.writeInt(1)
      parcel.writeDouble(withdrawal)
    } else {
      parcel.writeInt(0)
    }
    if (superFeature != null) {
      parcel.writeInt(1)
      parcel.writeDouble(superFeature)
    } else {
      parcel.writeInt(0)
    }
    if (superFeatureBundle != null) {
      parcel.writeInt(1)
      parcel.writeDouble(superFeatureBundle)
    } else {
      parcel.writeInt(0)
    }
    if (highVolume != null) {
      parcel.writeInt(1)
      parcel.writeDouble(highVolume)
    } else {
      parcel.writeInt(0)
    }
    // An empty list writes flag 1 and size 0, and the reader turns that into an empty mutable
    // list, while null writes only flag 0. This keeps null and empty distinct after a round trip,
    // even though the constructor default is an empty list.
    if (listingFeeTiers != null) {
      parcel.writeInt(1)
      parcel.writeInt(listingFeeTiers.size)
      listingFeeTiers.forEach {
        // Each tier writes its own fields inline into this parcel, so FeeTier.CREATOR must consume
        // exactly those bytes when the list is read back.
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    if (minimumSuccessFee != null) {
      parcel.writeInt(1)
      parcel.writeDouble(minimumSuccessFee)
    } else {
      parcel.writeInt(0)
    }
    if (maximumSuccessFee != null) {
      parcel.writeInt(1)
      parcel.writeDouble(maximumSuccessFee)
    } else {
      parcel.writeInt(0)
    }
    // Uses the same flag, size and element layout as listingFeeTiers, placed between
    // maximumSuccessFee and branding in the stream.
    if (successFeeTiers != null) {
      parcel.writeInt(1)
      parcel.writeInt(successFeeTiers.size)
      successFeeTiers.forEach {
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
    if (branding != null) {
      parcel.writeInt(1)
      parcel.writeDouble(branding)
    } else {
      parcel.writeInt(0)
    }
    if (secondCategory != null) {
      parcel.writeInt(1)
      parcel.writeDouble(secondCategory)
    } else {
      parcel.writeInt(0)
    }
    // Discounts are written last, so the reader's final argument must also be the discounts block.
    if (discounts != null) {
      parcel.writeInt(1)
      parcel.writeInt(discounts.size)
      discounts.forEach {
        it.writeToParcel(parcel, 0)
      }
    } else {
      parcel.writeInt(0)
    }
  }

  // Returns 0 because none of the written values are special objects such as file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Rebuilds a ListingFees from a parcel produced by writeToParcel and reads it strictly in order.
  class Creator : Parcelable.Creator<ListingFees> {

    /**
     * Kotlin evaluates constructor arguments from left to right, so the readInt and readDouble
     * calls run in parameter order. The first seventeen conditionals fill bold through highVolume.
     * A present flag consumes a double, and an absent flag consumes nothing more, which matches
     * the writer's layout.
     */
    override fun createFromParcel(`in`: Parcel): ListingFees{
      return ListingFees(
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {
          // The size is read only after a nonzero flag. A count of 0 or below makes the loop run
          // zero times, so the result is an empty list.
          val listingFeeTiersCount = `in`.readInt()
          val listingFeeTiers = mutableListOf<FeeTier>()
          for (i in 0 until listingFeeTiersCount) {
            // Each element is decoded from the current parcel position, so the tiers come back in
            // the order they were written.
            listingFeeTiers.add(FeeTier.CREATOR.createFromParcel(`in`))
          }
          listingFeeTiers
        } else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {
          // Mirrors the listingFeeTiers block for the second tier list, which sits after the two
          // success fee doubles.
          val successFeeTiersCount = `in`.readInt()
          val successFeeTiers = mutableListOf<FeeTier>()
          for (i in 0 until successFeeTiersCount) {
            successFeeTiers.add(FeeTier.CREATOR.createFromParcel(`in`))
          }
          successFeeTiers
        } else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {`in`.readDouble()} else {null},
        if (`in`.readInt()!=0) {
          // Reads the final block. Any data the writer did not produce, or a mismatch in element
          // layout, would throw off this count.
          val discountsCount = `in`.readInt()
          val discounts = mutableListOf<FeeDiscount>()
          for (i in 0 until discountsCount) {
            discounts.add(FeeDiscount.CREATOR.createFromParcel(`in`))
          }
          discounts
        } else {null}
      )
    }

    /**
     * Returns an array of the requested size with every slot null, as Parcelable.Creator requires
     * for typed array creation.
     */
    override fun newArray(size: Int): Array<ListingFees?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ListingFees> = Creator()
  }
}
