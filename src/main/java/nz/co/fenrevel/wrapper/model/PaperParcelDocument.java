/*
 * Converts a Document to and from an Android Parcel. writeToParcel writes its four fields in a
 * fixed order, and CREATOR reads them back in that same order to rebuild the object.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

final class PaperParcelDocument {

  /**
   * Enum adapter for the document type. It is always used through readNullable and writeNullable,
   * so a null type can also be written and read back.
   */
  static final TypeAdapter<Document.Type> DOCUMENT__TYPE_ENUM_ADAPTER =
      new EnumAdapter<Document.Type>(Document.Type.class);

  static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
    public Document createFromParcel(Parcel source) {
      int savedDocumentId = source.readInt();
      String fileName = STRING_ADAPTER.readFromParcel(source);
      Document.Type type = readNullable(source, DOCUMENT__TYPE_ENUM_ADAPTER);
      String savedDocumentData = STRING_ADAPTER.readFromParcel(source);
      // The id is not a constructor argument, so it is assigned to the field after construction.
      // It was read first because writeToParcel writes it first.
      Document model = new Document(fileName, type, savedDocumentData);
      model.savedDocumentId = savedDocumentId;
      return model;
    }

    public Document[] newArray(int size) {
      return new Document[size];
    }
  };

  static void writeToParcel(Document model, Parcel dest, int flags) {
    dest.writeInt(model.savedDocumentId);
    STRING_ADAPTER.writeToParcel(model.fileName, dest, flags);
    writeNullable(model.type, dest, flags, DOCUMENT__TYPE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(model.savedDocumentData, dest, flags);
  }

}
