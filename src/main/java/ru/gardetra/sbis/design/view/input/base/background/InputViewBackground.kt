package ru.gardetra.sbis.design.view.input.base.background

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.view.input.base.BaseStyleHolder

/**
 * Интерфейс отрисовщика фона для поля ввода
 */
interface InputViewBackground {

    /**
     * Отступы содержимого поля ввода.
     */
    val  paddings: SbisOffsets.Paddings

    /**
     * Отрисовка фона.
     *
     * @param canvas холст для отрисовки
     * @param bounds рамки для отрисовки видимой части поля ввода
     * @param paint Paint для отрисовки.
     */
    fun draw(canvas: Canvas, bounds: Rect, paint: Paint)

    /**
     * Фон контрастного цвета
     *
     * @param styleHolder обработчик параметров поля ввода
     */
    class Contrast(styleHolder: BaseStyleHolder): InputViewBackground {

        // These values are read once, when the background is created, and are not re-read from
        // styleHolder afterwards.
        private val color: Int = styleHolder.backgroundContrastColor
        private val horizontalPadding: Int = styleHolder.contrastBackgroundHorizontalPaddings
        private val topPadding: Int = styleHolder.title.titleTopPositionPaddingBottom

        override fun draw(canvas: Canvas, bounds: Rect, paint: Paint) {
            // The paint is passed in from outside, so the color is set again on every draw.
            paint.color = color
            canvas.drawRect(bounds, paint)
        }

        override val paddings: SbisOffsets.Paddings
            get() {
                // A new Paddings object is built on each read. The same horizontal value is used
                // on both sides.
                val horizontal = SbisDimen.Px(horizontalPadding)
                val top = SbisDimen.Px(topPadding)
                // Only three values are passed; the remaining side keeps the default of Paddings.
                return SbisOffsets.Paddings(horizontal, top, horizontal)
            }
    }
}
