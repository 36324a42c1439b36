/*
 * Formats money input by removing grouping spaces, passing a space-free copy to the wrapped number
 * formatter, then restoring grouping and fraction digits through MoneyDecorator. format shifts the
 * cursor and edit indices by the count of spaces before the cursor so they match the copy. It then
 * drops the digit in front of a deleted space, inserts the fraction, and writes the result back
 * into finalText. The limit and fraction properties pass straight through to the wrapped
 * formatter; only isDecorated is stored here.
 */
package ru.gardetra.sbis.design.view.input.money

import android.text.Editable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.style.UpdateAppearance

import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.view.input.number.NumberInputViewTextFormatter
import ru.gardetra.sbis.design.view.input.utils.safeSetSelection

/**
 * Дефолтный форматтер для [MoneyInputView]
 * @see MoneyInputView
 */
internal class MoneyInputViewTextFormatterDefault (
    private val numberInputViewTextFormatter: NumberInputViewTextFormatter<NumberInputViewTextFormatter.FormatData, NumberInputViewTextFormatter.UserInputData>,
    private val moneyDecorator: MoneyDecorator
) : MoneyInputViewTextFormatter {

    /**
     * Defaults to false; only when it is true does format run the extra decorate pass.
     */
    override var isDecorated: Boolean = false

    /**
     * This property and the ones below keep no copy of their own, so reads always reflect the
     * wrapped formatter.
     */
    override var max: Double
        get() = numberInputViewTextFormatter.max
        set(value) {
            numberInputViewTextFormatter.max = value
        }

    override var min: Double
        get() = numberInputViewTextFormatter.min
        set(value) {
            numberInputViewTextFormatter.min = value
        }

    /**
     * Used as the decorator precision whenever isNeedAddFractionPart holds.
     */
    override var numberFraction: UByte
        get() = numberInputViewTextFormatter.numberFraction
        set(value) {
            numberInputViewTextFormatter.numberFraction = value
        }

    override var usesGroupingSeparator: Boolean
        get() = numberInputViewTextFormatter.usesGroupingSeparator
        set(value) {
            numberInputViewTextFormatter.usesGroupingSeparator = value
        }

    /**
     * When true, the fraction part is still added during deletion.
     */
    override var isShownZeroValue: Boolean
        get() = numberInputViewTextFormatter.isShownZeroValue
        set(value) {
            numberInputViewTextFormatter.isShownZeroValue = value
        }

    // Количество пробелов в строке
    private fun countWhitespaces(text: CharSequence, start: Int, final: Int): Int {
        var count = 0
        // Bounds outside the text count nothing instead of throwing; for example, a position of -1
        // gives 0.
        if (start in 0..text.length && final in 0..text.length) {
            text.subSequence(start, final).forEach {
                if (it.isWhitespace()) ++count
            }
        }
        return count
    }

    // Форматирование текста денежным декоратором
    private fun decorate(editable: Editable, isDeleting: Boolean) {
        if (editable.isNotEmpty()) {
            // Counts the digits after '.': in "12.5", lastIndex 3 minus '.' index 2 gives 1.
            // Without a '.', lastIndex minus length is -1, which is coerced to 0.
            val precision = (
                    editable.lastIndex - findIntegerPartEnd(editable)
                    ).coerceAtLeast(0).toUByte()
            moneyDecorator.configure {
                showEmptyDecimals = true
                this.precision = if (isNeedAddFractionPart(editable, isDeleting)) {
                    numberFraction
                } else {
                    precision
                }
                useGrouping = true
            }
            // Whitespace is stripped so the decorator receives the bare number, not the grouped
            // text.
            moneyDecorator.changeValue(editable.toString().filterNot { char ->
                char.isWhitespace()
            })
            // The saved index is restored unchanged, without adjusting for spaces the decorator
            // added or removed.
            val currentSelection = Selection.getSelectionStart(editable)
            editable.replace(0, editable.length, moneyDecorator.formattedValue)
            editable.safeSetSelection(currentSelection)
        }
    }

    // Удаление цифры перед пробелом
    private fun deleteSymbolBeforeWhitespace(editable: Editable, index: Int) {
        if (index > 0) {
            // Removes the character left of index, so deleting a group space also deletes the
            // digit before it.
            editable.delete(index - 1, index)
        }
    }

    // Конец целой части написанного текста, ex. 12|.|01
    private fun findIntegerPartEnd(editable: Editable): Int =
        editable.indexOf('.').let {
            if (it > -1) {
                it
            } else editable.length
        }

    // Инициализация суфикса если его нет
    private fun insertFractionIfNeed(
        editable: Editable,
        isDeleting: Boolean
    ) {
        val precision =
            (editable.lastIndex - findIntegerPartEnd(editable)).coerceAtLeast(0)
        val currentSelection = Selection.getSelectionStart(editable)
        moneyDecorator.configure {
            showEmptyDecimals = true
            this.precision = if (isNeedAddFractionPart(editable, isDeleting)) {
                numberFraction
            } else {
                precision.toUByte()
            }
            useGrouping = true
        }
        moneyDecorator.changeValue(editable.toString())
        // Moves the cursor right by the spaces the decorator placed before it. For example, a
        // cursor at 4 in "1234" lands at 5 in "1 234".
        val selection = currentSelection + countWhitespaces(
            moneyDecorator.formattedValue, 0, currentSelection
        )
        editable.replace(0, editable.length, moneyDecorator.formattedValue)
        editable.safeSetSelection(selection)
    }

    // Требуется ли установить суффикс: текст не пуст и либо показывается ноль, либо это не удаление
    private fun isNeedAddFractionPart(text: CharSequence, isDeleting: Boolean) =
        (isShownZeroValue || !isDeleting) && text.isNotEmpty()

    // Удаление всех пробелов в тексте
    private fun removeAllSpaces(editable: Editable) {
        var i = 0
        while (i < editable.length) {
            // Only ' ' is removed here, although countWhitespaces counts any whitespace.
            if (editable[i] == ' ') {
                editable.delete(i, i + 1)
                // Offsets the following ++i so the character shifted into position i is checked
                // next.
                --i
            }
            ++i
        }
    }

    override fun format(
        finalText: Editable,
        formatData: NumberInputViewTextFormatter.FormatData,
        userInputData: MoneyInputViewTextFormatter.UserInputData
    ) {
        // Every finalText index below is shifted left by this count to line up with the space-free
        // copy.
        val whitespaceBeforeCursorCount =
            countWhitespaces(finalText, 0, Selection.getSelectionStart(finalText))
        val start = userInputData.startEditIndex - whitespaceBeforeCursorCount
        // Formatting works on a copy, so finalText is replaced only once, after all steps.
        val editable = SpannableStringBuilder(finalText)
        removeAllSpaces(editable)
        editable.safeSetSelection(Selection.getSelectionStart(finalText) - whitespaceBeforeCursorCount)
        val beforeEnterIndex = formatData.beforeEnteringDelimiterIndex - whitespaceBeforeCursorCount
        numberInputViewTextFormatter.format(
            editable, NumberInputViewTextFormatter.FormatData(formatData.beforeEnteringText,
                formatData.enteredText, beforeEnterIndex),
            MoneyInputViewTextFormatter.UserInputData(userInputData.isDeleting,
                userInputData.isPasteFromClipboard, start)
        )

        // deletedWhitespacePosition is in finalText coordinates, so the spaces before it are
        // subtracted to map it into the copy. A value of -1 counts no spaces and stays at -1, so
        // nothing is deleted.
        deleteSymbolBeforeWhitespace(
            editable,
            userInputData.deletedWhitespacePosition -
                countWhitespaces(finalText, 0, userInputData.deletedWhitespacePosition)
        )
        insertFractionIfNeed(editable, userInputData.isDeleting)
        finalText.replace(0, finalText.length, editable)
        // Removes the UpdateAppearance spans that replace copied into finalText.
        finalText.getSpans(0, finalText.length, UpdateAppearance::class.java).forEach {
            finalText.removeSpan(it)
        }
        finalText.safeSetSelection(Selection.getSelectionStart(editable))

        // Runs on finalText after it has been replaced, so the decorator reformats the
        // already-formatted text.
        if (isDecorated) {
            decorate(finalText, userInputData.isDeleting)
        }
    }

}
