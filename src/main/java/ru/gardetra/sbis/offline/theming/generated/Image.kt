/*
 * Describes an image by its required url, plus a fit mode, a list of filters and a dominant color,
 * each with a default.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Image(
    var url: String,
    var fitMode: ImageFitMode = ImageFitMode.COVER,
    var filters: ArrayList<ImageFilter> = arrayListOf(),
    var dominantColor: Color = Color(),
) : Parcelable
