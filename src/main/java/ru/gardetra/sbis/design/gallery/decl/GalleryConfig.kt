package ru.gardetra.sbis.design.gallery.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфиг.
 *
 * @param [mode] режим
 * @param [selectionLimit] лимит на количество выбраных элементов в галерее
 */
@Parcelize
class GalleryConfig(
    val mode: GalleryMode,
    val selectionLimit: Int?,
) : Parcelable
