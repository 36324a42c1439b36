/*
 * Holds one gallery media record, image or video with optional metadata, as a Parcelable value,
 * plus an observable selection number kept outside the parcel.
 */
package ru.gardetra.sbis.design.gallery.impl.store.primitives

import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Элемент галереи.
 */
@Parcelize
data class GalleryItem(
    val id: Int?,
    val bucketId: Int,
    val dateTaken: Long?,
    val uri: String,
    val isVideo: Boolean = false,
    val duration: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
    val size: Long? = null
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it is also skipped when
     * parceling, so a restored or copied item starts again at null.
     */
    @IgnoredOnParcel
    val selectionNumber: MutableStateFlow<Int?> = MutableStateFlow(null)
}
