/*
 * Copies an ActionLink's four strings (href, rel, prompt and method) into a Parcel and back in
 * that fixed order, using the same string adapter for each.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelActionLink {

  static void writeToParcel(ActionLink value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHref(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrompt(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMethod(), dest, flags);
  }

  static final Parcelable.Creator<ActionLink> CREATOR = new Parcelable.Creator<ActionLink>() {
    @Override
    public ActionLink createFromParcel(Parcel in) {
      String href = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String rel = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String prompt = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String method = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The four strings are handed to the ActionLink constructor by position, so the read order,
      // the argument order and the constructor's parameter order must all agree.
      return new ActionLink(
          href,
          rel,
          prompt,
          method
      );
    }

    @Override
    public ActionLink[] newArray(int size) {
      return new ActionLink[size];
    }
  };
}
