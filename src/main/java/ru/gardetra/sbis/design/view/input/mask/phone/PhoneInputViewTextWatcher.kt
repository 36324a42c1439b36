/*
 * Reformats the phone field's text after each edit. onTextChanged records the caret.
 * afterTextChanged then copies the text, brings a mobile number to a "+7" start, strips old
 * CharSequenceSpan spans, applies the current formatter and writes the result back with the caret
 * restored. Setting phoneFormat rebuilds the formatter and the length filter, then replays both
 * callbacks to reformat the existing text. The two callbacks share startSelection, so
 * onTextChanged must run before afterTextChanged.
 */
package ru.gardetra.sbis.design.view.input.mask.phone

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import ru.gardetra.sbis.design.text_span.span.CharSequenceSpan
import ru.gardetra.sbis.design.text_span.text.masked.formatter.Formatter
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.PhoneLengthFilter
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.createPhoneFormatter
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstEight
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstPlus
import ru.gardetra.sbis.design.view.input.mask.phone.formatter.utils.getFirstSeven

/**
 * Вотчер для [PhoneInputView].
 *
 * @param view поле ввода телефона
 */
internal class PhoneInputViewTextWatcher(
    view: BaseInputView
) : TextWatcher {

    private val inputView: MaskEditText = view.inputView
    /**
     * Set while afterTextChanged writes text back. Callbacks that arrive during that write return
     * early.
     */
    private var isRecursiveAfterTextChangedCall: Boolean = false
    /**
     * Caret position after the latest edit. afterTextChanged shifts it by the number of prefix
     * characters it inserts.
     */
    private var startSelection = 0

    /**
     * Текущий формат телефона.
     */
    var phoneFormat: PhoneFormat = PhoneFormat.MOBILE
        set(value) {
            // The formatter is rebuilt before the replayed callbacks run, so existing text is laid
            // out in the new format.
            field = value
            formatter = createPhoneFormatter(value.format)
            phoneLengthFilter.setDecoration(field.format)
            phoneLengthFilter.filter(
                inputView.text,
                0,
                inputView.length(),
                inputView.text,
                0,
                inputView.length()
            )
            // Captures the current caret first, because afterTextChanged positions the caret from
            // startSelection.
            onTextChanged(inputView.text, 0, inputView.length(), inputView.length())
            afterTextChanged(inputView.text)
        }
    private var formatter: Formatter = createPhoneFormatter(phoneFormat.format)

    /**
     * Ограничение длины.
     */
    private var phoneLengthFilter = PhoneLengthFilter(phoneFormat.format)

    init {
        // Replaces any filters already on the view with only the phone length filter.
        view.filters = arrayOf<InputFilter>(phoneLengthFilter)
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return
        // Without this guard, setText below could re-enter this method if the watcher is
        // registered on inputView.
        if (isRecursiveAfterTextChangedCall) return
        isRecursiveAfterTextChangedCall = true
        val resultString: Editable = SpannableStringBuilder(s)

        val isMobile = phoneFormat == PhoneFormat.MOBILE

        // Для мобильного формата номер приводится к префиксу "+7"
        if (isMobile && resultString.getFirstEight()) {
            resultString.delete(0, 1)
            resultString.insert(0, "+7")
            startSelection++
        } else if (isMobile && resultString.getFirstSeven()) {
            resultString.insert(0, "+")
            startSelection++
        } else if (isMobile &&
            resultString.isNotEmpty() &&
            !resultString.getFirstPlus()
        ) {
            resultString.insert(0, "+7")
            // Example: typing "9" with the caret at 1 gives "+79", and the caret moves to 3.
            startSelection += 2
        }
        // Removes CharSequenceSpan spans so they do not pile up with the ones formatter.apply adds
        // on each pass.
        resultString
            .getSpans(0, resultString.length, CharSequenceSpan::class.java)
            .forEach {
                resultString.removeSpan(it)
            }
        formatter.apply(resultString)
        inputView.setText(resultString)
        // Assumes the caret, shifted for inserted prefixes, still falls within the formatted text.
        inputView.setSelection(startSelection)
        isRecursiveAfterTextChangedCall = false
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (isRecursiveAfterTextChangedCall) return
        // selectionStart here is the caret after the edit, which afterTextChanged then restores.
        startSelection = inputView.selectionStart
    }
}
