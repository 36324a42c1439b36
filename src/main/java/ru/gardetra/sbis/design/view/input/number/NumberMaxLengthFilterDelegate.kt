package ru.gardetra.sbis.design.view.input.number

import android.text.InputFilter
import android.text.Spanned

import ru.gardetra.sbis.design.view.input.inputfilter.BaseInputViewMaxLengthFilter

/**
 * Обрабатывает изменения в поле ввода, отслеживая позицию курсора относительно разделителя,
 * и применяет ограничение длины только к целой части числа.
 */
class NumberMaxLengthFilterDelegate : BaseInputViewMaxLengthFilter.MaxLengthFilterDelegate {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
        originLengthFilter: InputFilter?
    ): CharSequence? {
        val dotIndex = dest?.indexOf(".")
        if (dotIndex != null && dotIndex != -1) //исходный текст содержит разделитель
            // Null accepts the change as is. For dest "123.4", dotIndex is 3: an edit at dstart 4
            // is never length-limited, while one at dstart 2 goes to the length filter.
            return if (dstart > dotIndex) { //если курсор находится после разделителя, результат null - изменение принимается без ограничения длины
                null
            } else if (dstart == dotIndex && source?.subSequence(start, end)?.toString() == ".") { //ввод точки в позицию разделителя также принимается без ограничения длины
                null
            } else {
                originLengthFilter?.filter(source, start, end, dest, dstart, dend)
            }
        // Without a separator the whole text is the integer part, so the length limit applies.
        return originLengthFilter?.filter(source, start, end, dest, dstart, dend)
    }
}
