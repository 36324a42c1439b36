/*
 * Declares the contract for money text formatting. It specializes the number formatter with the
 * shared FormatData and a money-specific UserInputData, and adds a decoration flag.
 */
package ru.gardetra.sbis.design.view.input.money

import android.text.Editable

import ru.gardetra.sbis.design.view.input.number.NumberInputViewTextFormatter

internal interface MoneyInputViewTextFormatter : NumberInputViewTextFormatter<NumberInputViewTextFormatter.FormatData, MoneyInputViewTextFormatter.UserInputData> {

    /**
     * Флаг форматирования
     * @see usesGroupingSeparator
     */
    var isDecorated: Boolean

    /**
     * Implementations receive the money UserInputData so they can read deletedWhitespacePosition.
     * Its default of -1 leads the default implementation to delete nothing.
     */
    override fun format(
        finalText: Editable,
        formatData: NumberInputViewTextFormatter.FormatData,
        userInputData: UserInputData
    )

    /**
     * Структура данных, описывающая произведенный пользователем ввод.
     */
    class UserInputData(
        isDeleting: Boolean, isPasteFromClipboard: Boolean, startEditIndex: Int,
        val deletedWhitespacePosition: Int = -1
    ) : NumberInputViewTextFormatter.UserInputData(isDeleting, isPasteFromClipboard, startEditIndex)
}
