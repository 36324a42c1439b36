/*
 * Renders a five-star rating as styled text. The first starsCount stars take ratingColor and the
 * rest take the theme's unaccented icon color. All stars share the icon typeface from
 * NotificationRatingIconStyle and, when one is given, an absolute text size. equals and hashCode
 * extend the base comparison with the color and the count.
 */
package ru.gardetra.sbis.notification_ui.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Built once when the file loads and shared as the text of every RatingString. It holds five
 * copies of the favorite icon symbol.
 */
private val ratingString = StringBuilder().apply {
    val ratingStar = SabyIcon.Icon.favorite.symbol.toString()
    repeat(5) {
        append(ratingStar)
    }
}.toString()

internal class RatingString(
    context: Context,
    @ColorInt private val ratingColor: Int,
    @IntRange(from = 1, to = 5) private val starsCount: Int,
    @Dimension ratingTextSize: Int? = null
) : SpannableString(ratingString) {
    init {
        setSpan(
            TypefaceTextAppearanceSpan(
                context, R.style.NotificationRatingIconStyle, SabyIcon.Icon.favorite.getTypeface(context)
            ),
            0, ratingString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ratingTextSize?.apply {
            setSpan(
                AbsoluteSizeSpan(this),
                0, ratingString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // starsCount is used directly as a character offset. Example: with a one-character symbol
        // and starsCount 3, characters 0..3 take ratingColor and characters 3..5 take the
        // unaccented color.
        setSpan(
            ForegroundColorSpan(ratingColor),
            0, starsCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getIconColor(context)),
            starsCount, ratingString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps a RatingString unequal to a plain SpannableString with the
        // same text.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RatingString

        if (ratingColor != other.ratingColor) return false
        if (starsCount != other.starsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + ratingColor
        result = 31 * result + starsCount
        return result
    }
}
