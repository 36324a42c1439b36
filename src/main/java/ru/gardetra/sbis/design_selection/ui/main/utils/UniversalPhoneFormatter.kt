/*
 * Masks phone numbers in text views, both as a display transformation and after each text change.
 * It removes old CharSequenceSpan marks from spannable text and, when the text holds only digits,
 * plus, minus, spaces and brackets, lets the phone formatter apply its mask.
 */
package ru.gardetra.sbis.design_selection.ui.main.utils

import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View
import kotlin.text.Regex
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import timber.log.Timber

/**
 * Трансформация форматирования, обеспечивающая работу маски телефонного номера из [phoneFormatter].
 */
@Suppress("EmptyFunctionBlock")
internal class UniversalPhoneFormatter : TransformationMethod, TextWatcher {
    private val phoneFormatter = PhoneFormatUtils.createPhoneFormatter()

    private fun applyMask(source: CharSequence): CharSequence {
        // Spans can only be changed on a Spannable, so plain text is returned untouched.
        if (source !is Spannable) return source

        return try {
            // Old spans are cleared first, so a previous mask does not remain once the text stops
            // matching.
            source.getSpans(0, source.length, CharSequenceSpan::class.java).forEach(source::removeSpan)
            if (isValidPhoneFormat(source)) {
                phoneFormatter.apply(source)
            }
            source
        } catch (e: Exception) {
            Timber.e(e)
            return source
        }
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        //Пустая реализация просто ради соответствия контракту
    }

    override fun getTransformation(source: CharSequence, view: View) = applyMask(source)

    override fun afterTextChanged(s: Editable?) {
        // There may be no need to implement the method.
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // There may be no need to implement the method.
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The mask is applied to the edited text in place, and the returned value is ignored.
        applyMask(s)
    }

    /**
     * For example, "+7 (999) 123-45-67" passes, while "12a" and empty text fail because the
     * pattern needs at least one allowed character.
     */
    private fun isValidPhoneFormat(value: CharSequence): Boolean =
        Regex("^[0-9+\\-\\s()]+$").matches(value)
}
