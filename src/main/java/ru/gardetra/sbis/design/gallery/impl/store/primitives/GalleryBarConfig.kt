package ru.gardetra.sbis.design.gallery.impl.store.primitives

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры настройки тулбара.
 */
@Parcelize
internal class GalleryBarConfig(
    val title: String,
    val hasBackArrow: Boolean
) : Parcelable
