/*
 * Gets the media viewer's Dagger component from the application object.
 */
package nz.co.fenrevel.common.mediaviewer.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getComponent(): MediaViewerComponent {
    val app = applicationContext
    // Any application that is not a DaggerApplication causes an IllegalArgumentException instead
    // of a null result.
    if (app is DaggerApplication) {
        return app.createSubComponent(MediaViewerComponent::class.java)
    } else {
        throw IllegalArgumentException("Could not get ${MediaViewerComponent::class.java.name}")
    }
}
