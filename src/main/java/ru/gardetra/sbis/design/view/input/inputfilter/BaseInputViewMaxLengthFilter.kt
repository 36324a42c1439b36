package ru.gardetra.sbis.design.view.input.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Фильтр максимальной длины значения поля ввода.
 * Пока [maxLength] не задан, длина не ограничивается.
 */
class BaseInputViewMaxLengthFilter : InputFilter {

    /**
     * Максимальная длина значения, [Int.MAX_VALUE] - без ограничения.
     */
    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            lengthFilter = InputFilter.LengthFilter(value)
        }

    /**
     * Делегат, решающий, применять ли ограничение длины к изменению.
     */
    var delegate: MaxLengthFilterDelegate? = null

    private var lengthFilter: InputFilter = InputFilter.LengthFilter(maxLength)

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val delegate = delegate ?: return lengthFilter.filter(source, start, end, dest, dstart, dend)
        return delegate.filter(source, start, end, dest, dstart, dend, lengthFilter)
    }

    /**
     * Делегат фильтрации по длине.
     */
    interface MaxLengthFilterDelegate {

        /**
         * Отфильтровать изменение, [originLengthFilter] - исходный фильтр длины.
         * @see InputFilter.filter
         */
        fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int,
            originLengthFilter: InputFilter?
        ): CharSequence?
    }
}
