/*
 * Builds styled text for buttons. Each extension wraps a character sequence in a SpannableString
 * with one span over its whole length, so calls can be chained, as in text.bold().color(c). Pieces
 * can be joined with +, and TextUtils.concat keeps each piece's spans.
 */
package ru.gardetra.sbis.settings_screen_common.content.button.spannable

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.annotation.ColorInt

private const val EMPTY_STRING = "" //не менять на пустую спаннабл строку во избежание лишней статики в файле

fun CharSequence.spannable(): SpannableString = span(256)

operator fun SpannableString.plus(sequence: CharSequence): SpannableString =
    SpannableString(TextUtils.concat(this, EMPTY_STRING, sequence))

/**
 * valueOf returns an existing SpannableString as it is, so chained calls stack their spans on one
 * object. The exclusive flags leave text inserted at either edge without the span.
 */
private fun CharSequence.span(span: Any): SpannableString  =
    SpannableString.valueOf(this).apply {
        setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

fun CharSequence.color(@ColorInt color: Int): SpannableString = span(ForegroundColorSpan(color))

fun CharSequence.underline(): SpannableString = span(UnderlineSpan())

fun CharSequence.bold(): SpannableString = span(StyleSpan(Typeface.BOLD))

fun CharSequence.italic(): SpannableString = span(StyleSpan(Typeface.ITALIC))

/**
 * The size is relative to the current text size: 1.5f draws the text one and a half times as
 * large.
 */
fun CharSequence.size(size: Float): SpannableString = span(RelativeSizeSpan(size))
