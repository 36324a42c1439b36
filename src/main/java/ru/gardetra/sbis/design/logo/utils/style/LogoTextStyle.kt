/*
 * Pairs a text color with an optional typeface for one logo caption.
 */
package ru.gardetra.sbis.design.logo.utils.style

import android.graphics.Typeface

import androidx.annotation.ColorInt

data class LogoTextStyle(
    @ColorInt val color: Int,
    val typeface: Typeface?
)
