/*
 * Helpers that turn a Feed's rich-text JSON and editor modules into display bodies and apply the
 * zen cover style colors. Text getters convert via RichTextConverter and treat an empty result as
 * absent; widget getters wrap a converted module together with the module itself. The zen helpers
 * change the given Spannable in place and read coverParams without a null check, so they need a
 * feed with cover parameters.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.utils.extentions.setAlpha
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.news.view.richtext.ColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.TransformTextColorSpan
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet.generated.CoverParams
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * # Utils для маппинга из api моделей в модели представления
 */
private const val ZEN_STYLE_DIVIDER_COLOR_ALPHA: Float = 0.4f

/**
 * Colors the whole non-empty header black, or white on a dark cover; a null or empty spannable
 * comes back unchanged.
 */
fun Spannable?.applyZenStyleHeader(feed: Feed): Spannable? {
    return this?.apply {
        if (isNotEmpty()) {
            val color = feed.coverParams!!.zenStyleHeaderColor
            setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun Spannable?.applyZenStyleText(feed: Feed): Spannable? {
    return this?.apply {
        if (isNotEmpty()) {
            val color = feed.coverParams!!.zenStyleTextColor
            val colorSpans = getSpans(0, length, ColorMutableSpan::class.java)
            // Existing mutable color spans are recolored in place rather than stacked with new
            // spans.
            if (colorSpans.isNotEmpty()) {
                colorSpans.forEach { span -> span.setColor(color) }
            } else {
                // Without such spans, a TransformTextColorSpan on the first character plus a
                // full-length ForegroundColorSpan apply the color.
                setSpan(TransformTextColorSpan(color), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

fun Feed.getBriefSpannable(richTextConverter: RichTextConverter): Spannable? {
    return richTextConverter.processSpannableText(briefJson)
}

/**
 * Null when the feed has no brief editor module; the repost and text variants behave the same.
 */
fun Feed.getBriefWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? {
    return moduleEditorBrief?.let { module ->
        NewsWidgetBody(widgetConverter.convert(module), module)
    }
}

fun Feed.getRepostSpannable(richTextConverter: RichTextConverter): Spannable? {
    return richTextConverter.processSpannableText(repostJson)
}

fun Feed.getRepostWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? {
    return moduleEditorRepost?.let { module ->
        NewsWidgetBody(widgetConverter.convert(module), module)
    }
}

fun Feed.getTextSpannable(richTextConverter: RichTextConverter): Spannable? {
    return richTextConverter.processSpannableText(textJson)
}

fun Feed.getTextWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? {
    return moduleEditorText?.let { module ->
        NewsWidgetBody(widgetConverter.convert(module), module)
    }
}

val CoverParams.zenStyleHeaderColor: Int
    get() = if (isDarkTheme) Color.WHITE else Color.BLACK

val CoverParams.zenStyleTextColor: Int
    get() = if (isDarkTheme) getZenTextColorLight() else getZenTextColorDark()

fun CoverParams.getZenStyleDividerColor(context: Context): Int {
    return if (isDarkTheme) {
        // Dark covers get white at 0.4 alpha; light covers use the default separator color.
        Color.WHITE.setAlpha(ZEN_STYLE_DIVIDER_COLOR_ALPHA)
    } else {
        SeparatorColor.DEFAULT.getValue(context)
    }
}

/**
 * Postponed only if publication is more than one second ahead: a dateTime 1500 ms in the future
 * gives true, 1000 ms gives false.
 */
fun Feed.isPostponed(): Boolean = System.currentTimeMillis() + 1000L < dateTime.time

/**
 * Null for null input and for a conversion that SpannableUtil reports as empty.
 */
private fun RichTextConverter.processSpannableText(text: String?): Spannable? = text?.let { convert(it).takeUnless { s ->
    SpannableUtil.isEmptySpannable(s)
} }

fun getZenStyleDividerColor(context: Context, feed: Feed): Int = feed.coverParams!!.getZenStyleDividerColor(context)
