package ru.gardetra.sbis.design.design_pie_chart.pie.internal.tooltip

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.design_pie_chart.pie.internal.style.TooltipViewStyleHolder

/**
 * Отрисовщик иконки "по умолчанию". Стандартный квадрат.
 *
 * @property iconColor цвет иконки, используемый по умолчанию.
 * @property styleHolder держатель стилей для данного элемента.
 *
 */
internal sealed interface DefaultIconDrawer {

    /** Отрисовать иконку. */
    fun drawIcon(canvas: Canvas, viewHeight: Int)

    /** Получить ширину иконки с правым отступом. */
    fun getWidthWithRightOffset(): Int

    /**
     * Пустая иконка по умолчанию. Нужно использовать, если иконка по умолчанию не задана.
     */
    data object Empty : DefaultIconDrawer {
        /**
         * Draws nothing and reports zero width, so the title starts right at the start padding.
         */
        override fun drawIcon(canvas: Canvas, viewHeight: Int) {        }
        override fun getWidthWithRightOffset(): Int = 0
    }

    /**
     * Параметры для иконки по умолчанию.
     */
    data class Params(
        @ColorInt
        val iconColor: Int,
        val styleHolder: TooltipViewStyleHolder,
    ) : DefaultIconDrawer {

        // pre-инициализация иконки, используется во всех отрисовках.
        private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The color is fixed when the paint is created; a different icon color needs a new
            // Params.
            color = iconColor
        }

        /**
         * The square is vertically centered: viewHeight 40, rectIconSize 10 gives top 15 and
         * bottom 25. Bottom is taken as viewHeight minus top, so an odd gap (41 and 10) gives 15
         * to 26, one pixel taller.
         */
        override fun drawIcon(canvas: Canvas, viewHeight: Int) {
            canvas.drawRect(
                styleHolder.horizontalPadding.toFloat(),
                ((viewHeight - styleHolder.rectIconSize) / 2).toFloat(),
                (styleHolder.horizontalPadding + styleHolder.rectIconSize).toFloat(),
                (viewHeight - (viewHeight - styleHolder.rectIconSize) / 2).toFloat(),
                iconPaint
            )
        }

        /**
         * The horizontal padding is not included here; TooltipView adds its start padding
         * separately.
         */
        override fun getWidthWithRightOffset(): Int {
            return styleHolder.rectIconRightOffset + styleHolder.rectIconSize
        }
    }
}
