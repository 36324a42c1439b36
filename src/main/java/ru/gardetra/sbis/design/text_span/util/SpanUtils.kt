package ru.gardetra.sbis.design.text_span.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan

/**
 * Установить спан [span] на весь текст.
 */
fun Spannable.fullSpan(span: Any) {
    setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Текст [str] со шрифтом [font].
 */
fun setTypeface(str: CharSequence, font: Typeface?): Spannable =
    SpannableString(str).apply { fullSpan(CustomTypefaceSpan(font)) }

/**
 * Текст [text] шрифтом Roboto Regular, либо null для null.
 */
fun Context.asRoboto(text: CharSequence?): Spannable? =
    text?.let { setTypeface(it, TypefaceManager.getRobotoRegularFont(this)) }

/**
 * Текст [text] шрифтом Roboto Bold, либо null для null.
 */
fun Context.asRobotoBold(text: CharSequence?): Spannable? =
    text?.let { setTypeface(it, TypefaceManager.getRobotoBoldFont(this)) }
