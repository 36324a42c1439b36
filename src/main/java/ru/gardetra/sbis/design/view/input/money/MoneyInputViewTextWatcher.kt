/*
 * Watches the money field. It reuses the number watcher's capture of the old text, the new text
 * and the edit position. After each edit it hands the editable, that captured data and the
 * position of any deleted group separator to a money formatter. The
 * isRecursiveAfterTextChangedCall flag is raised around formatting, so edits made by the formatter
 * itself are not formatted again.
 */
package ru.gardetra.sbis.design.view.input.money

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.view.input.number.NumberInputViewTextFormatter
import ru.gardetra.sbis.design.view.input.number.NumberInputViewWatcher

/**
 * Наблюдатель поля ввода денежной суммы: форматирует сумму как число и, если включено оформление,
 * декорирует её с помощью [moneyDecorator].
 *
 * @param moneyDecorator декоратор суммы.
 * @param inputView поле ввода.
 * @param valueChangedWatcher наблюдатель значения поля.
 */
internal class MoneyInputViewTextWatcher(
    moneyDecorator: MoneyDecorator,
    private val inputView: EditText,
    private val valueChangedWatcher: TextWatcher
) : NumberInputViewWatcher() {

    /**
     * formatter comes from the base watcher, so number formatting and money decoration share one
     * instance.
     */
    private val moneyFormatter = MoneyInputViewTextFormatterDefault(formatter, moneyDecorator)

    /** Позиция удалённого пробела-разделителя групп разрядов, -1 - пробел не удалялся. */
    private var deletedWhitespacePosition = -1

    /** Оформлять ли сумму. */
    var isDecorated: Boolean
        get() = moneyFormatter.isDecorated
        set(value) {
            // Decoration is held only by the money formatter; this property just forwards to it.
            moneyFormatter.isDecorated = value
        }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        super.beforeTextChanged(text, start, count, after)
        // Edits made during formatting must not overwrite the separator position recorded for the
        // user's edit.
        if (isRecursiveAfterTextChangedCall) return
        // A single character removed with nothing inserted (count 1, after 0) that is whitespace
        // counts as a deleted separator. Example: deleting the space in "1 000" records 1. Any
        // other edit records -1.
        deletedWhitespacePosition =
            if (after == 0 && count == 1 && text?.getOrNull(start)?.isWhitespace() == true) start else -1
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable, or a callback triggered by the formatter's own replacement, is ignored.
        if (editable == null || isRecursiveAfterTextChangedCall) return
        isRecursiveAfterTextChangedCall = true
        moneyFormatter.format(
            editable,
            NumberInputViewTextFormatter.FormatData(
                beforeEnteringText = oldText,
                enteredText = newText,
                beforeEnteringDelimiterIndex = oldDotIndex
            ),
            MoneyInputViewTextFormatter.UserInputData(
                isDeleting = isDeleting,
                isPasteFromClipboard = isPasteFromClipboard,
                startEditIndex = editStartIndex,
                deletedWhitespacePosition = deletedWhitespacePosition
            )
        )
        isRecursiveAfterTextChangedCall = false
    }
}
