/*
 * Provides data-binding adapters for the code-entry views. They set the keyboard, masking and
 * length of the fixed-length field, format the timer label until the code can be requested again,
 * and give the password field two-way text binding with a Done action.
 */
package ru.gardetra.sbis.pin_code.util

import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.EditorInfo
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.view.BubbleLimitedInputView

/**
 * Настраивает клавиатуру, маскирование и длину поля ввода кода.
 */
@BindingAdapter("isMaskedCode", "isNumericKeyboard", "codeLength")
internal fun setInputTypeAndMaxLength(
    view: BubbleLimitedInputView,
    isMaskedCode: Boolean,
    isNumericKeyboard: Boolean,
    codeLength: Int
) {
    // For example, numeric and masked gives TYPE_CLASS_NUMBER or TYPE_NUMBER_VARIATION_PASSWORD;
    // unmasked adds 0, which leaves only the class.
    view.inputType = if (isNumericKeyboard) {
        InputType.TYPE_CLASS_NUMBER or if (isMaskedCode) InputType.TYPE_NUMBER_VARIATION_PASSWORD else 0
    } else {
        InputType.TYPE_CLASS_TEXT or if (isMaskedCode) InputType.TYPE_TEXT_VARIATION_PASSWORD else 0
    }
    // Masking is also applied through the transformation method, which draws characters as dots;
    // null shows them as typed.
    view.transformationMethod = if (isMaskedCode) PasswordTransformationMethod.getInstance() else null
    // This value drives the view's own listener for a full field; 0 turns that listener off.
    view.maxLength = codeLength
    // LengthFilter stops input past the code length; with a length of 0 or less, no filter is set
    // and input is unbounded.
    view.filters = if (codeLength > 0) arrayOf(InputFilter.LengthFilter(codeLength)) else emptyArray()
}

/**
 * Показывает оставшееся до повторного запроса кода время [time] в секундах.
 */
@BindingAdapter("time")
internal fun time(view: SbisTextView, time: Long) {
    // Splits the seconds into minutes and seconds for the format string; for example, 125 gives 2
    // and 5.
    view.text = view.context.getString(R.string.pin_code_timer_label, time / 60, time % 60)
}

/**
 * Задаёт текст поля пароля [text], слушатель его изменения и действие по кнопке клавиатуры [onDone].
 */
@BindingAdapter("text", "textAttrChanged", "onDone", requireAll = false)
internal fun text(view: PasswordInputView, text: String?, listener: InverseBindingListener?, onDone: (() -> Unit)?) {
    // A null value is treated as empty, and the field is written only when its text differs, so
    // echoing its own value back through binding rewrites nothing.
    if (view.value.toString() != text.orEmpty()) view.value = text.orEmpty()
    // Each change tells data binding to read the value back through getText.
    view.onValueChanged = { _, _ -> listener?.onChange() }
    // Returns true, consuming the action, only for Done with a handler bound; any other action is
    // reported as not handled.
    view.onEditorActionListener = { _, actionId, _ ->
        val isDone = actionId == EditorInfo.IME_ACTION_DONE && onDone != null
        if (isDone) onDone?.invoke()
        isDone
    }
}

/**
 * Возвращает текст поля пароля.
 */
@InverseBindingAdapter(attribute = "text")
internal fun getText(view: PasswordInputView): String = view.value.toString()
