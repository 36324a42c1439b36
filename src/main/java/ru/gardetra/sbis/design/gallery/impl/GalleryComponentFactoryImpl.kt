/*
 * Exposes the gallery component through GalleryComponentFactory by handing creation to
 * GalleryComponentImpl.
 */
package ru.gardetra.sbis.design.gallery.impl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.gallery.decl.GalleryComponent
import ru.gardetra.sbis.design.gallery.decl.GalleryComponentFactory

internal class GalleryComponentFactoryImpl : GalleryComponentFactory {

    /**
     * Owner passes straight to from, the same path GalleryTabProvider takes.
     */
    override fun createGalleryComponent(owner: ViewModelStoreOwner): GalleryComponent = GalleryComponentImpl.from(owner)
}
