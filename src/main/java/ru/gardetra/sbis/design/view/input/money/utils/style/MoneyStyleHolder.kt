/*
 * Reads the money field's attributes into two holders. property keeps behaviour values and uses
 * its current values as defaults. style is rebuilt on each load with sizes and colours, and nulls
 * mark the fraction attributes that were not given. loadStyle must run before style is read,
 * because it is a lateinit.
 */
package ru.gardetra.sbis.design.view.input.money.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction
import ru.gardetra.sbis.design.view.input.money.toMoneyFraction

/**
 * Стили поля ввода денежной суммы, читаемые из атрибутов [R.styleable.MoneyInputView].
 */
internal class MoneyStyleHolder {

    /** Свойства поля. */
    val property = Property()

    /** Оформление суммы. */
    lateinit var style: Style
        /**
         * Assigned only by loadStyle; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private set

    /**
     * Загрузить стили из атрибутов.
     */
    fun loadStyle(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MoneyInputView, defStyleAttr, defStyleRes)
        with(property) {
            // Current property values serve as defaults, so a second load keeps earlier values
            // wherever an attribute is absent.
            isDecorated = array.getBoolean(R.styleable.MoneyInputView_inputView_isDecorated, isDecorated)
            // Unlike the other fields, fraction falls back to the fixed ON_FRACTION value rather
            // than the current property. The int is cut to UByte before it is mapped to
            // MoneyInputViewFraction.
            fraction = array.getInt(R.styleable.MoneyInputView_inputView_moneyFraction, ON_FRACTION)
                .toUByte().toMoneyFraction()
            // The bounds pass through Float, so only Float precision survives, even for the
            // defaults.
            maxValue = array.getFloat(R.styleable.MoneyInputView_inputView_maxValue, maxValue.toFloat()).toDouble()
            minValue = array.getFloat(R.styleable.MoneyInputView_inputView_minValue, minValue.toFloat()).toDouble()
            isShownZeroValue = array.getBoolean(R.styleable.MoneyInputView_inputView_isShownZeroValue, isShownZeroValue)
        }
        style = Style(
            moneySize = array.getDimensionPixelSize(
                R.styleable.MoneyInputView_inputView_moneySize,
                FontSize.M.getScaleOnDimenPx(context)
            ),
            fractionSize = if (array.hasValue(R.styleable.MoneyInputView_inputView_fractionSize)) {
                // A null size or colour means the attribute was not set, which stays distinct from
                // an explicit 0.
                array.getDimensionPixelSize(R.styleable.MoneyInputView_inputView_fractionSize, 0)
            } else {
                null
            },
            moneyColor = array.getColor(R.styleable.MoneyInputView_inputView_moneyColor, TextColor.DEFAULT.getValue(context)),
            fractionColor = if (array.hasValue(R.styleable.MoneyInputView_inputView_fractionColor)) {
                array.getColor(R.styleable.MoneyInputView_inputView_fractionColor, 0)
            } else {
                null
            }
        )
        // The array is recycled only after every read, since TypedArray must not be used after
        // recycle.
        array.recycle()
    }

    /**
     * Свойства поля, заданные атрибутами.
     */
    class Property {
        var isDecorated: Boolean = true
        var fraction: MoneyInputViewFraction = MoneyInputViewFraction.ON
        var maxValue: Double = Double.MAX_VALUE
        /**
         * Money defaults to a minimum of 0, unlike the number field's -Double.MAX_VALUE.
         */
        var minValue: Double = 0.0
        var isShownZeroValue: Boolean = false
    }

    /**
     * Оформление суммы: размеры и цвета целой и дробной частей.
     */
    class Style(
        @Px var moneySize: Int,
        @Px var fractionSize: Int?,
        @ColorInt var moneyColor: Int,
        @ColorInt var fractionColor: Int?
    )

    private companion object {
        /**
         * Raw attribute value used when the fraction attribute is absent; it goes through
         * toMoneyFraction.
         */
        const val ON_FRACTION = 2
    }
}
