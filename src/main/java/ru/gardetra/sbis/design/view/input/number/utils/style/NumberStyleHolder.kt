/*
 * Loads the number field's attributes into a Property holder. Each field's current value serves as
 * the attribute default, so only attributes present in the style override it. The array is
 * recycled after reading.
 */
package ru.gardetra.sbis.design.view.input.number.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.R

/**
 * Стили поля ввода числа, читаемые из атрибутов [R.styleable.NumberInputView].
 */
internal class NumberStyleHolder {

    /** Свойства поля. */
    val property = Property()

    /**
     * Загрузить стили из атрибутов.
     */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.NumberInputView, defStyleAttr, defStyleRes)
        with(property) {
            // fraction round-trips through Int using its current value as default, then is
            // narrowed back to UByte.
            fraction = array.getInt(R.styleable.NumberInputView_inputView_fraction, fraction.toInt()).toUByte()
            // The bounds are read as Float, so stored values keep only Float precision.
            maxValue = array.getFloat(R.styleable.NumberInputView_inputView_maxValue, maxValue.toFloat()).toDouble()
            minValue = array.getFloat(R.styleable.NumberInputView_inputView_minValue, minValue.toFloat()).toDouble()
            isShownZeroValue = array.getBoolean(R.styleable.NumberInputView_inputView_isShownZeroValue, isShownZeroValue)
        }
        array.recycle()
    }

    /**
     * Свойства поля, заданные атрибутами.
     */
    class Property {
        /**
         * 0 fraction digits means integer input until an attribute says otherwise.
         */
        var fraction: UByte = 0u
        var maxValue: Double = Double.MAX_VALUE
        /**
         * The default range covers all finite doubles, negatives included.
         */
        var minValue: Double = -Double.MAX_VALUE
        var isShownZeroValue: Boolean = false
    }
}
