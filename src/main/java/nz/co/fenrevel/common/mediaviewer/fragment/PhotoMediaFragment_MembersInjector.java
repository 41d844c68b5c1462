/*
 * Sets the fragment's vimeoAPIWrapper field to the supplied wrapper by direct assignment, with no
 * null check.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public final class PhotoMediaFragment_MembersInjector {
  public static void injectVimeoAPIWrapper(PhotoMediaFragment instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
