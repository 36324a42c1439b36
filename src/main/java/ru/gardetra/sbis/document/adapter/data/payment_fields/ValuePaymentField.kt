package ru.gardetra.sbis.document.adapter.data.payment_fields

import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.UUID
import kotlin.math.roundToInt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R

/**
 * Отображаемое на карточке поле-значение.
 * Для таких полей ширина заголовков в группе одинаковая и рассчитывается динамически
 * на основании длины строк.
 * @param value значение поля
 * @param titleWidthPixels вычисленная оптимальная ширина, которую должны иметь все подобные поля
 * @param isMultiline признак многострочного значения
 *
 * Обратите внимание на биндинг адаптер [ValuePaymentField.setColumnWidth] для установки ширины.
 */
data class ValuePaymentField(
        override val uuid: UUID,
        override val title: String,
        override val isAlwaysShown: Boolean,
        val value: String,
        val titleWidthPixels: Float,
        val isMultiline: Boolean) : PaymentField() {

    companion object {
        /**
         * Метод для генерации вспомогательного класса, применяемого для расчета оптимальной ширины
         *
         * @param resourceProvider - [ResourceProvider]
         *
         * @return [PaymentFieldsFactory.Metrics] - набор свойств для расчета оптимальной ширины
         */
        fun createTextPaint(resourceProvider: ResourceProvider): PaymentFieldsFactory.Metrics {
            val textPaint = TextPaint().apply {
                // The text size does not follow the font scale. The scale is applied later in
                // setColumnWidth.
                textSize = resourceProvider.getDimensionPixelSize(R.dimen.size_body2_scaleOff).toFloat()
                typeface = resourceProvider.getFont(R.font.roboto_regular)
            }
            // The extra offset is 4 dp in pixels. At density 2.0 this is 8 px.
            return PaymentFieldsFactory.Metrics(textPaint,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resourceProvider.getDisplayMetrics()).roundToInt())
        }

        /**
         * Биндинг адаптер определяет, допустим ли многострочный текст
         */
        @BindingAdapter("isMultiline")
        @JvmStatic
        fun TextView.isMultiline(isMultiline: Boolean) {
            // Both properties are set every time, so a reused view switched back from multiline
            // gets its one-line limit again.
            isSingleLine = !isMultiline
            maxLines = if (isMultiline) Int.MAX_VALUE else 1
        }

        /**
         * Биндинг адаптер определяет ширину для виджета с учетом масштаба шрифта
         */
        @BindingAdapter("columnWidth")
        @JvmStatic
        fun View.setColumnWidth(columnWidth: Float) {
            // The view must already have layout params. Assigning them back makes the new width
            // take effect on the next layout.
            layoutParams = layoutParams.apply {
                // For example, 120 px at font scale 1.3 gives 156 px.
                width = (columnWidth * resources.configuration.fontScale).roundToInt()
            }
        }
    }
}
