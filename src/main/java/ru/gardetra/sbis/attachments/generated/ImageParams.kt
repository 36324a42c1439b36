package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Параметры изображения.
 */
@Keep
@Parcelize
data class ImageParams (
        /** ширина изображения в пикселях.  */
        var width: Int = 0,

        /** высота изображения в пикселях.  */
        var height: Int = 0,
) : Parcelable
