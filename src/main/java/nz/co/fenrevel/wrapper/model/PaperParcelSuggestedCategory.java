/*
 * Parcels a SuggestedCategory as count, mcat, name, two booleans stored as ints, categoryId and
 * canonicalPath. The reader consumes all seven values in write order before it builds the object,
 * because the constructor needs mcat and name, which come after count in the parcel. The remaining
 * five values are applied through setters afterwards.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSuggestedCategory {
  static final Parcelable.Creator<SuggestedCategory> CREATOR = new Parcelable.Creator<SuggestedCategory>() {
    public SuggestedCategory createFromParcel(Parcel source) {
        int _count = source.readInt();


        String _mcat = StaticAdapters.STRING_ADAPTER.readFromParcel(source);


        String _name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);


        // Booleans travel as ints: writeToParcel stores true as 1 and false as 0. The reader
        // treats only 1 as true, so any other stored int comes back as false.
        boolean _isLeaf = source.readInt() == 1;


        boolean _restricted = source.readInt() == 1;


        int _categoryId = source.readInt();


        String _canonicalPath = StaticAdapters.STRING_ADAPTER.readFromParcel(source);


        SuggestedCategory _suggestedCategory = new SuggestedCategory(_mcat,_name);
          _suggestedCategory.setCount(_count);
          _suggestedCategory.setIsLeaf(_isLeaf);
          _suggestedCategory.setRestricted(_restricted);
          _suggestedCategory.setCategoryId(_categoryId);
          _suggestedCategory.setCanonicalPath(_canonicalPath);

        return _suggestedCategory;
    }

    public SuggestedCategory[] newArray(int size) {
      return new SuggestedCategory[size];
    }
  };

  static void writeToParcel(SuggestedCategory value, Parcel dest, int flags) {
    dest.writeInt(value.getCount());


    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMcat(), dest, flags);


    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);


    dest.writeInt(value.isLeaf()?1:0);


    dest.writeInt(value.isRestricted()?1:0);


    dest.writeInt(value.getCategoryId());


    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalPath(), dest, flags);

  }
}
