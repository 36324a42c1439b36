/*
 * Builds a five-star rating text from one icon-font glyph repeated five times. The whole text gets
 * the icon typeface, plus an optional absolute size. The first starsCount glyphs are painted
 * ratingColor, the rest the unaccented icon color. equals and hashCode extend the SpannableString
 * ones with color and count.
 */
package ru.gardetra.sbis.notification.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntRange

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.TypefaceTextAppearanceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R

/**
 * Shared across instances. Each star is indexed as one character, so span offsets 0..5 map to
 * stars.
 */
private val ratingString: String =
    SbisMobileIcon.Icon.smi_SwipeFloodestar.character.toString().let { icon ->
        icon + icon + icon + icon + icon
    }

internal class RatingString constructor(
    context: Context,
    @ColorInt private val ratingColor: Int,
    @IntRange(from = 1L, to = 5L) private val starsCount: Int,
    @Dimension private val iconSize: Int? = null
) : SpannableString(ratingString) {

    init {
        setSpan(
            TypefaceTextAppearanceSpan(
                context,
                R.style.NotificationRatingIconStyle,
                TypefaceManager.getSbisMobileIconTypeface(context)
            ),
            0,
            ratingString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // AbsoluteSizeSpan with an int is in pixels. Without a size the text appearance style
        // decides.
        iconSize?.let { size ->
            setSpan(AbsoluteSizeSpan(size), 0, ratingString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Example: starsCount 3 colors indices 0–2 with ratingColor, and the second span colors
        // 3–4 unaccented.
        setSpan(ForegroundColorSpan(ratingColor), 0, starsCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getIconColor(context)),
            starsCount,
            ratingString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps subclasses unequal even when their text matches.
        if (other?.javaClass != javaClass) return false
        // SpannableString's own comparison runs first, then the two constructor fields below.
        if (!super.equals(other)) return false

        other as RatingString

        if (ratingColor != other.ratingColor) return false
        if (starsCount != other.starsCount) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares into the inherited hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + ratingColor
        result = 31 * result + starsCount
        return result
    }
}
