/*
 * Dagger component for the media viewer that injects its listing, photo and Vimeo fragments.
 */
package nz.co.fenrevel.common.mediaviewer.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment

/**
 * Dagger component interface for the media viewer feature
 */

interface MediaViewerComponent : DaggerComponent {

    fun inject(listingMediaViewerFragment: ListingMediaViewerFragment)

    fun inject(photoMediaFragment: PhotoMediaFragment)

    fun inject(vimeoPlayerFragment: VimeoPlayerFragment)

    /**
     * Returns a MediaViewerComponent from build(). It declares no setter methods.
     */
    interface Builder {
        fun build(): MediaViewerComponent
    }
}
