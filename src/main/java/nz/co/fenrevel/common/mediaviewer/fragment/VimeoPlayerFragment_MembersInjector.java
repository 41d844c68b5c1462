/*
 * Sets the fragment's vimeoApiWrapper field to the supplied wrapper by direct assignment, with no
 * null check.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

public final class VimeoPlayerFragment_MembersInjector {
  public static void injectVimeoApiWrapper(VimeoPlayerFragment instance,
      VimeoAPIWrapper vimeoApiWrapper) {
    instance.vimeoApiWrapper = vimeoApiWrapper;
  }
}
