/*
 * Reformats a number field's text after each edit. beforeTextChanged and onTextChanged record a
 * snapshot of the edit in the watcher's fields: the old text, its dot index, the inserted
 * characters, the start index, and the delete and paste flags. afterTextChanged then passes that
 * snapshot to the formatter, which rewrites the editable. The limit and format properties only
 * forward to the formatter, which holds those settings. While the formatter edits the text, a flag
 * makes all three callbacks return early.
 */
package ru.gardetra.sbis.design.view.input.number

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import ru.gardetra.sbis.design.view.input.number.NumberInputViewTextFormatter.FormatData
import ru.gardetra.sbis.design.view.input.number.NumberInputViewTextFormatter.UserInputData

/**
 * Вотчер для поля ввода NumberInputView.
 * При редактировании содержимое поля будет отформатировано согласно настроенному форматировщику
 */
open class NumberInputViewWatcher : TextWatcher {
    /** Максимальное число. */
    internal var max: Double
        get() = formatter.max
        set(value) {
            // The value is stored only in the formatter, so it takes effect on the next
            // afterTextChanged.
            formatter.max = value
        }

    /** Минимальное число. */
    internal var min: Double
        get() = formatter.min
        set(value) {
            formatter.min = value
        }

    /** Количество символов после разделителя десятичной дроби. */
    internal var numberFraction: UByte
        get() = formatter.numberFraction
        set(value) {
            formatter.numberFraction = value
        }

    /** Признак использования разделителя групп разрядов. */
    internal var usesGroupingSeparator: Boolean
        get() = formatter.usesGroupingSeparator
        set(value) {
            formatter.usesGroupingSeparator = value
        }

    /** Признак отображения нулевого значения. */
    internal var isShownZeroValue: Boolean
        get() = formatter.isShownZeroValue
        set(value) {
            formatter.isShownZeroValue = value
        }

    /** Признак удаления текста. */
    var isDeleting = false

    /** Форматер текста. */
    val formatter: NumberInputViewTextFormatterDefault = NumberInputViewTextFormatterDefault()

    /** Признак рекурсивного вызова [NumberInputViewWatcher.afterTextChanged]. */
    var isRecursiveAfterTextChangedCall = false

    /** Признак вставки текста из буфера обмена. */
    var isPasteFromClipboard: Boolean = false

    /** Начальный текст. */
    var oldText: CharSequence = ""

    /** Индекс точки в начальном тексте. */
    var oldDotIndex = -1

    /** Новый текст. */
    var newText: String = ""

    /** Индекс начала редактирования текста. */
    var editStartIndex: Int = 0

    override fun afterTextChanged(editable: Editable?) {
        // Edits made by format itself fire this watcher again, and they are ignored here.
        if (editable == null || isRecursiveAfterTextChangedCall) return
        // The flag must be set before format starts, or its changes to the editable would be
        // reformatted recursively.
        isRecursiveAfterTextChangedCall = true

        formatter.format(
            editable,
            FormatData(
                beforeEnteringText = oldText,
                enteredText = newText,
                beforeEnteringDelimiterIndex = oldDotIndex
            ),
            UserInputData(
                isDeleting = isDeleting,
                isPasteFromClipboard = isPasteFromClipboard,
                startEditIndex = editStartIndex
            )
        )
        isRecursiveAfterTextChangedCall = false
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        if (text == null || isRecursiveAfterTextChangedCall) return
        // A replaced range with no new characters is a deletion, for example a backspace with
        // count 1 and after 0.
        isDeleting = after == 0
        with(text) {
            // This is -1 when the old text has no dot.
            oldDotIndex = indexOf('.')
            // The text is copied because the same object is changed after this callback returns.
            oldText = SpannableStringBuilder(text)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (isRecursiveAfterTextChangedCall) return
        // The inserted characters: with start 2 and count 3 in "12abc", this gives "abc". It is
        // empty when the text is null.
        newText = text?.subSequence(start, start + count)?.toString() ?: ""
        // Inserting more than one character at once counts as a paste, while a single typed
        // character has count 1.
        isPasteFromClipboard = text?.isNotEmpty() == true && count > 1
        editStartIndex = start
    }
}
