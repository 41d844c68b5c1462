/*
 * Parcels a SponsorResponse and restores it: three strings first, then an image definition and two
 * colours. Each of the three objects is written through an adapter wrapped by helpers that record
 * whether it is null. Reading happens in the same order into locals, after which a new
 * SponsorResponse is filled through its setters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.ColourType;
import nz.co.fenrevel.wrapper.model.ImageDefinitionType;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * The response's own fields in declaration order, then those of its superclass; both methods must keep that order.
 */
final class PaperParcelSponsorResponse {
  /**
   * ImageDefinitionType is handled as a Parcelable, not as an enum, and is wrapped in the nullable
   * helpers on both sides.
   */
  static final TypeAdapter<ImageDefinitionType> IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<ImageDefinitionType>(null);

  /**
   * One adapter serves both bannerColour and textColour.
   */
  static final TypeAdapter<ColourType> COLOUR_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<ColourType>(null);

  static final Parcelable.Creator<SponsorResponse> CREATOR = new Parcelable.Creator<SponsorResponse>() {
    @Override
    public SponsorResponse createFromParcel(Parcel source) {
      // Three strings come in a row, and their order must match writeToParcel exactly. Swapping
      // two of these reads would exchange, for example, the sponsor name and the web page URL
      // without any error.
      String sponsorName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String labelDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String webPageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ImageDefinitionType imageDefinition = Utils.readNullable(source, IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER);
      // bannerColour comes before textColour on both sides. Both have the same type, so a swap
      // here would go unnoticed.
      ColourType bannerColour = Utils.readNullable(source, COLOUR_TYPE_PARCELABLE_ADAPTER);
      ColourType textColour = Utils.readNullable(source, COLOUR_TYPE_PARCELABLE_ADAPTER);
      SponsorResponse value = new SponsorResponse();
      value.setSponsorName(sponsorName);
      value.setLabelDescription(labelDescription);
      value.setWebPageUrl(webPageUrl);
      value.setImageDefinition(imageDefinition);
      value.setBannerColour(bannerColour);
      value.setTextColour(textColour);
      return value;
    }

    @Override
    public SponsorResponse[] newArray(int size) {
      return new SponsorResponse[size];
    }
  };

  /**
   * Defines the layout that CREATOR reads. flags is passed to the nullable helper for each nested
   * object.
   */
  static void writeToParcel(SponsorResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSponsorName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLabelDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebPageUrl(), dest, flags);
    Utils.writeNullable(value.getImageDefinition(), dest, flags, IMAGE_DEFINITION_TYPE_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getBannerColour(), dest, flags, COLOUR_TYPE_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getTextColour(), dest, flags, COLOUR_TYPE_PARCELABLE_ADAPTER);
  }
}
