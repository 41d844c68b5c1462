/*
 * Sets the fragment's vimeoAPIWrapper field to the supplied wrapper by direct assignment, with no
 * null check.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public final class ListingMediaViewerFragment_MembersInjector {
  public static void injectVimeoAPIWrapper(ListingMediaViewerFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
