package ru.gardetra.sbis.design.gallery.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим.
 */
sealed interface GalleryMode : Parcelable {

    /**
     * Весь контент разделенный по альбомам.
     */
    @Parcelize
    class ByAlbums : GalleryMode

    /**
     * Весь контент одним непрерывающимся списком.
     */
    @Parcelize
    class AllMedia : GalleryMode
}
