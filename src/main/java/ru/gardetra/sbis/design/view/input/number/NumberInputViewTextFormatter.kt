package ru.gardetra.sbis.design.view.input.number

import android.text.Editable

/**
 *
 * Интерфейс для реализации форматирования ввода числа для
 * [SingleLineInputView] и его обёрток.
 *
 */
interface NumberInputViewTextFormatter<
    FORMAT_DATA : NumberInputViewTextFormatter.FormatData,
    USER_INPUT_DATA : NumberInputViewTextFormatter.UserInputData
> {

    /**
     * Признак отображения нуля в пустом поле.
     */
    var isShownZeroValue: Boolean

    /**
     * Используется ли разделение целой части с интервалом по 3 цифры
     * Примеры:
     *  true:    1 000 000
     *  false:   1000000
     */
    var usesGroupingSeparator: Boolean

    /**
     * Дробная часть [SingleLineInputView]
     * Конкретизирует количество символов в дробной части
     * Например 2:
     *   0.00
     *   0.20
     *   0.12
     * Например 0:
     *   0.5  --> 0
     *   0.45 --> 0
     */
    var numberFraction: UByte

    /**
     * Нижний предел - минимальное число, которое можно ввести в [SingleLineInputView]
     *
     * @see max
     */
    var min: Double

    /**
     * Верхний предел - максимальное число, которое можно ввести в [SingleLineInputView]
     *
     * @see min
     */
    var max: Double

    // Formats finalText in place: the caller's Editable is changed and nothing is returned.
    // formatData describes the text before and after the edit, including where the delimiter was
    // before it. userInputData tells whether the edit was a deletion or a paste, and where it
    // started.
    fun format(finalText: Editable, formatData: FORMAT_DATA, userInputData: USER_INPUT_DATA)

    /**
     * Данные, собираемые из ввода пользователя для [format]
     * @param isDeleting признак удаления
     * @param isPasteFromClipboard признак вставки из буфера обмена
     * @param startEditIndex позиция курсора начала ввода
     */
    open class UserInputData(
        val isDeleting: Boolean,
        val isPasteFromClipboard: Boolean,
        val startEditIndex: Int
    )

    /**
     * Данные для [format]
     * @param beforeEnteringText текст в поле ввода до изменения/добавления символов самим пользователем
     * @param enteredText введённый текст
     * @param beforeEnteringDelimiterIndex позиция разделителя до изменения текста
     */
    class FormatData(
        val beforeEnteringText: CharSequence,
        val enteredText: CharSequence,
        val beforeEnteringDelimiterIndex: Int
    )

}
