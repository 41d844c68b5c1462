/*
 * Writes a SearchParameter's fourteen values to a Parcel and reads them back into a new instance
 * built through setters. The write and read sequences mirror each other step for step. The type
 * enum, the option list, the dependent value list and the options map carry a presence marker. The
 * plain strings and the two boolean flags do not.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSearchParameter {
  static final TypeAdapter<SearchParameter.Type> SEARCH_PARAMETER__TYPE_ENUM_ADAPTER = new EnumAdapter<SearchParameter.Type>(SearchParameter.Type.class);

  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeOption>(null);

  /**
   * Each AttributeOption is written through the Parcelable adapter above, and this list adapter
   * sits after it because its initialiser reads that field.
   */
  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER = new ListAdapter<AttributeOption>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  /**
   * The options map is sent by Java serialization, which keeps the LinkedHashMap type and
   * therefore its key insertion order on the way back.
   */
  static final TypeAdapter<LinkedHashMap<String, String>> STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER = new SerializableAdapter<LinkedHashMap<String, String>>();

  static void writeToParcel(SearchParameter value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLowerBoundName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUpperBoundName(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, SEARCH_PARAMETER__TYPE_ENUM_ADAPTER);
    dest.writeInt((value.isAllowsMultipleValues()) ? 1 : 0);
    // A null option list writes only its marker int; a present list writes each option after the
    // marker through the list adapter.
    Utils.writeNullable(value.getOptions(), dest, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMutualExclusionGroup(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDependentOn(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getExternalOptionsKey(), dest, flags);
    // The display-suggested flag is encoded as 1 or 0 and sits between externalOptionsKey and
    // displayValue in both methods.
    dest.writeInt((value.getDisplaySuggested()) ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayValue(), dest, flags);
    Utils.writeNullable(value.getDependentOnValues(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getOptionsMap(), dest, flags, STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER);
  }

  static final Parcelable.Creator<SearchParameter> CREATOR = new Parcelable.Creator<SearchParameter>() {
    @Override
    public SearchParameter createFromParcel(Parcel source) {
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lowerBoundName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String upperBoundName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The reads mirror the writes: the nullable type is preceded by a marker int, so reading it
      // with the bare enum adapter would shift every later value.
      SearchParameter.Type type = Utils.readNullable(source, SEARCH_PARAMETER__TYPE_ENUM_ADAPTER);
      boolean allowsMultipleValues = source.readInt() == 1;
      List<AttributeOption> options = Utils.readNullable(source, ATTRIBUTE_OPTION_LIST_ADAPTER);
      String mutualExclusionGroup = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dependentOn = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String externalOptionsKey = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      boolean displaySuggested = source.readInt() == 1;
      String displayValue = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> dependentOnValues = Utils.readNullable(source, STRING_LIST_ADAPTER);
      // The map is read last because it was written last; any new value must be appended after it
      // in both methods.
      LinkedHashMap<String, String> optionsMap = Utils.readNullable(source, STRING_STRING_LINKED_HASH_MAP_SERIALIZABLE_ADAPTER);

      // The instance is created empty and filled by setters only after the whole parcel has been
      // consumed.
      SearchParameter searchParameter = new SearchParameter();
      searchParameter.setDisplayName(displayName);
      searchParameter.setName(name);
      searchParameter.setLowerBoundName(lowerBoundName);
      searchParameter.setUpperBoundName(upperBoundName);
      searchParameter.setType(type);
      searchParameter.setAllowsMultipleValues(allowsMultipleValues);
      searchParameter.setOptions(options);
      searchParameter.setMutualExclusionGroup(mutualExclusionGroup);
      searchParameter.setDependentOn(dependentOn);
      searchParameter.setExternalOptionsKey(externalOptionsKey);
      searchParameter.setDisplaySuggested(displaySuggested);
      searchParameter.setDisplayValue(displayValue);
      searchParameter.setDependentOnValues(dependentOnValues);
      searchParameter.setOptionsMap(optionsMap);
      return searchParameter;
    }

    // Returns an array of the requested size, holding nulls, as the Parcelable.Creator contract
    // asks.
    @Override
    public SearchParameter[] newArray(int size) {
      return new SearchParameter[size];
    }
  };
}
