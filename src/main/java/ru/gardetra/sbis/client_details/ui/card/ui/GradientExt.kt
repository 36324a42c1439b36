/*
 * Color and gradient helpers for the client card. They apply a fractional alpha to a color and
 * build a three-stop GradientDrawable.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils

/**
 * Replaces the alpha with 255 times the fraction, truncated. For example, 0.5 gives 127.
 * Out-of-range input is clamped, so 1.2 gives 306, which becomes 255.
 */
@ColorInt
@Suppress("MagicNumber")
fun @receiver:ColorInt Int.withAlphaPercent(@FloatRange(from = 0.0, to = 1.0) newAlpha: Float): Int =
    ColorUtils.setAlphaComponent(
        this,
        (MAX_ALPHA * newAlpha).toInt().coerceIn(minimumValue = 0, maximumValue = MAX_ALPHA)
    )

/**
 * Colors are listed from the start of the orientation. With the default BOTTOM_TOP, bottomColor is
 * at the bottom and topColor, transparent by default, is at the top.
 */
fun createBottomToTopGradient(
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BOTTOM_TOP,
    @ColorInt bottomColor: Int,
    @ColorInt midColor: Int,
    @ColorInt topColor: Int = Color.TRANSPARENT
) = GradientDrawable(
    gradientOrientation,
    intArrayOf(bottomColor, midColor, topColor)
)

private const val MAX_PERCENT = 100
private const val MAX_ALPHA = 255
