package ru.gardetra.sbis.design.view.input.mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Наблюдатель поля ввода с маской: символ '0' маски - место для цифры, остальные символы - разделители.
 * Цифры вписываются в места маски по порядку, незаполненные места заменяются пробелом ширины цифры,
 * разделители ставятся маской.
 *
 * @param inputView поле ввода.
 * @param valueChangedWatcher наблюдатель значения поля, уведомляемый после применения маски.
 * @param mask начальная маска.
 * @param text начальный текст поля.
 */
internal class MaskInputViewTextWatcher(
    private val inputView: EditText,
    private val valueChangedWatcher: TextWatcher,
    mask: String,
    text: Editable?
) : BaseMaskInputViewTextWatcher() {

    override var mask: String = mask
        private set

    /** Выполняется применение маски: изменения текста, вызванные самим наблюдателем, пропускаются. */
    private var isFormatting = false

    init {
        text?.let(::applyMask)
    }

    override fun changeMask(mask: String, editable: Editable?) {
        this.mask = mask
        editable?.let(::applyMask)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        applyMask(s)
    }

    private fun applyMask(editable: Editable) {
        val formatted = format(editable)
        if (formatted == editable.toString()) return
        isFormatting = true
        editable.replace(0, editable.length, formatted)
        isFormatting = false
        // Курсор ставится после последней введённой цифры.
        val digitsEnd = formatted.indexOfLast { it.isDigit() } + 1
        if (inputView.text === editable && inputView.isFocused) {
            inputView.setSelection(digitsEnd.coerceIn(0, formatted.length))
        }
    }

    /**
     * Привести [text] к маске: пустой текст без цифр остаётся пустым.
     */
    private fun format(text: CharSequence): String {
        val digits = text.filter { it.isDigit() }
        if (digits.isEmpty()) return ""
        var digitIndex = 0
        return buildString {
            mask.forEach { maskChar ->
                if (maskChar == SLOT) {
                    append(if (digitIndex < digits.length) digits[digitIndex++] else FIGURE_SPACE)
                } else {
                    append(maskChar)
                }
            }
        }
    }

    private companion object {
        /** Место для цифры в маске. */
        const val SLOT = '0'

        /** Пробел ширины цифры: незаполненное место маски. */
        const val FIGURE_SPACE = '\u2007'
    }
}
