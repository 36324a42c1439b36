/*
 * Shows a numeric field as a reusable list item and converts between the field's Double value and
 * the text of a NumberInputView. Grouping, fraction digits and the integer range are applied once
 * per bind. updateViews only rewrites the text, and it detaches the change listener for that
 * write. Typed text flows back through onUserValueChanged, which normalizes separators before
 * parsing.
 */
package ru.gardetra.sbis.add_fields.impl.ui.number_field

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import kotlin.math.pow
import ru.gardetra.sbis.add_fields.generated.NumberField
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldReusableView
import ru.gardetra.sbis.add_fields.impl.ui._base.BaseSingleLineInputFieldViewController
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.view.input.number.NumberInputView

/**
 * Представление числового поля ввода с группировкой разрядов и ограничением точности и количества целых разрядов.
 *
 * @property listContext Параметры списка полей, к которому принадлежит рассматриваемое поле
 */
class NumberFieldView(
    context: Context,
    private val listContext: AddFieldListContext
) : AddFieldReusableView<NumberField> {

    override val view: NumberInputView = NumberInputView(context, defStyleRes = R.style.AddFieldsimplInputViewStyle).apply {
        id = R.id.addfieldsImpl_number_field_view_id
        setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    private val controller = Controller()

    override fun unbind() = controller.unbind()

    override fun bind(field: NumberField) = controller.bind(field)

    /**
     * This is the largest value with integersLength integer digits, 10^n − 1, so 3 gives 999.0 and
     * 0 gives 0.0.
     */
    private fun calculateMaxValue(integersLength: Long) =
        NUMERAL_SYSTEM_BASE.pow(integersLength.toInt())
            .minus(1.0)

    /**
     * This mirrors calculateMaxValue with the sign flipped, so 3 gives −999.0.
     */
    private fun calculateMinValue(integersLength: Long) =
        NUMERAL_SYSTEM_BASE.pow(integersLength.toInt())
            .minus(1.0)
            .unaryMinus()

    inner class Controller : BaseSingleLineInputFieldViewController<NumberField>(view, listContext) {

        // These limits are set here rather than in updateViews, so they change only when a field
        // is bound. Precision is clamped to 0..255 by toNumberInputFraction, so 300 becomes 255
        // and −1 becomes 0.
        override fun bind(field: NumberField) {
            super.bind(field)
            view.apply {
                usesGroupingSeparator = field.useGrouping()
                fraction = field.precision().toNumberInputFraction()
                maxValue = calculateMaxValue(field.integersLength())
                minValue = calculateMinValue(field.integersLength())
            }
        }

        override fun updateViews(field: NumberField) {
            super.updateViews(field)
            // Слушатель снимается, чтобы программная установка значения не считалась пользовательским вводом
            val valueChangeListener = view.onValueChanged
            view.onValueChanged = null
            // The number is printed without trailing zeros or an exponent, so 3.0 shows as "3" and
            // 1.0E7 as "10000000". A null value clears the view.
            view.value = field.value()?.toNumberFieldText().orEmpty()
            view.onValueChanged = valueChangeListener
        }

        init {
            view.onValueChanged = { _, value -> onUserValueChanged(value) }
        }

        /**
         * Сохранить введённое пользователем число в поле: разделители разрядов отбрасываются, запятая
         * считается десятичным разделителем; пустой текст даёт null.
         */
        private fun onUserValueChanged(newValue: String) {
            // For example, "1 234,5" becomes "1234.5" and stores 1234.5, while empty or
            // unparseable text stores null.
            currentField?.setValue(newValue.filterNot { it.isWhitespace() }.replace(',', '.').toDoubleOrNull())
        }
    }
}
