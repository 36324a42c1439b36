/*
 * Parcelable description of a rating header image. The URL builder is skipped during parceling and
 * restored from its default value, which queries RatingController with height before width, both
 * widened to Long.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.common.header

import android.os.Parcelable

import androidx.annotation.ColorInt

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation.generated.RatingController

@Parcelize
public data class ImageInfo(
    val ratingId: Long,
    @ColorInt val dominantColor: Int,
    val isDarkTheme: Boolean,
    @IgnoredOnParcel
    private val urlProvider: (width: Int, height: Int) -> String = { width, height ->
        RatingController.instance().getRatingHeaderImageUrl(ratingId, height.toLong(), width.toLong())
    }
) : Parcelable {
    fun getImageUrl(width: Int, height: Int): String {
        return urlProvider(width, height)
    }
}
