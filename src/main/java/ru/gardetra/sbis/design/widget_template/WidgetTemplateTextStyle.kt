/*
 * Common contract for widget text styles; implementations without an override get
 * Integer.MAX_VALUE for maxLines.
 */
package ru.gardetra.sbis.design.widget_template

import android.graphics.Typeface

import androidx.annotation.ColorInt

interface WidgetTemplateTextStyle {
    @get:ColorInt
    val color: Int
    val fontSize: Float
    val typeface: Typeface?
    val maxLines: Int
        get() = Integer.MAX_VALUE
}
