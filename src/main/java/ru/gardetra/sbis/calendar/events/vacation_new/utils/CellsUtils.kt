/*
 * Helpers for calendar cell views. They turn padding theme attributes from a BaseConfig into
 * pixels and build text whose trailing part is coloured. applyPaddings resolves each side through
 * getDimenPxOrNull and keeps the view's current padding for any side it cannot resolve.
 * createSpannableAttr turns a colour attribute into a colour and hands the work to
 * createSpannable.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.BaseConfig
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

fun View.applyPaddings(baseConfig: BaseConfig) {
    // Each side is resolved the same way. A null config value, or an attribute missing from the
    // theme, keeps the current padding. An attribute id of 0 gives 0 px instead of keeping it.
    val paddingLeft: Int = baseConfig.paddingLeft.run {
        if (this != null) {
            context.getDimenPxOrNull(this)
        } else {
            null
        }
    } ?: this.paddingLeft
    val paddingTop: Int = baseConfig.paddingTop.run {
        if (this != null) {
            context.getDimenPxOrNull(this)
        } else {
            null
        }
    } ?: this.paddingTop
    val paddingRight: Int = baseConfig.paddingRight.run {
        if (this != null) {
            context.getDimenPxOrNull(this)
        } else {
            null
        }
    } ?: this.paddingRight
    val paddingBottom: Int = baseConfig.paddingBottom.run {
        if (this != null) {
            context.getDimenPxOrNull(this)
        } else {
            null
        }
    } ?: this.paddingBottom
    // All four sides are applied in one call, so sides that were not configured keep their old
    // values.
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

fun createSpannable(
        text: String = "",
        textForSpan: String,
        @ColorInt color: Int
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    // Blank text adds nothing, so the span starts at index 0. Otherwise a space follows the text:
    // "Ab" plus "cd" gives "Ab cd", and the span covers indices 3 to 5.
    if (text.isNotBlank()) {
        builder.append("$text ")
    }
    val span = ForegroundColorSpan(color)
    val startIndexOfLink = builder.length
    builder.append(textForSpan)
    // With INCLUSIVE_INCLUSIVE, text inserted later at either edge of the span also takes the
    // colour.
    builder.setSpan(
            span,
            startIndexOfLink, builder.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    SpannedString.valueOf(builder)
    return builder
}

fun createSpannableAttr(
        text: String = "",
        textForSpan: String,
        @AttrRes colorAttr: Int
): SpannableStringBuilder {
    // The colour comes from themedAppContext when it is set, and otherwise from the application
    // context.
    return createSpannable(
            text,
            textForSpan,
            CalendarCommonPlugin.themedAppContext?.getColorFromAttr(colorAttr)
                    ?: CalendarCommonPlugin.application.applicationContext.getColorFromAttr(colorAttr)
    )
}

fun Context.getDimenPxOrNull(@AttrRes attrPadding: Int): Int? {
    // A zero id means no attribute, which maps to zero padding and not to the fallback.
    if (attrPadding == 0) {
        return 0
    }
    return try {
        ThemeUtil.getDimenPx(this, attrPadding)
    } catch (exp: Resources.NotFoundException) {
        null
    }
}
