/*
 * Width and height of a preview, with a square shortcut.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Размеры превью.
 */
@Parcelize
data class PreviewSize(val width: Int, val height: Int) : Parcelable {

    constructor(square: Int) : this(square, square)

    /**
     * The product is taken as a Long to avoid Int overflow: 50000 × 50000 = 2,500,000,000.
     */
    val square: Long = width.toLong() * height

}
