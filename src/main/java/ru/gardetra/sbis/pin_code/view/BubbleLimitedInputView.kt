package ru.gardetra.sbis.pin_code.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Поле ввода кода ограниченной длины: по достижении длины [maxLength] вызывает слушатель.
 */
class BubbleLimitedInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /** Наибольшая длина кода; 0 - длина не ограничена. */
    var maxLength: Int = 0

    private var maxLengthReachedListener: (() -> Unit)? = null

    /**
     * Задаёт слушатель заполнения поля до [maxLength] символов.
     */
    fun setMaxLengthReachedListener(listener: (() -> Unit)?) {
        maxLengthReachedListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (maxLength > 0 && lengthAfter > lengthBefore && text?.length == maxLength) {
            maxLengthReachedListener?.invoke()
        }
    }
}
