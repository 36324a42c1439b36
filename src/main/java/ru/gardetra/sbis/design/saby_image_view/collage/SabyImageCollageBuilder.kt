package ru.gardetra.sbis.design.saby_image_view.collage

import android.graphics.Rect
import androidx.annotation.ColorInt

/**
 * Раскладка ячеек коллажа [SabyImageCollageDrawable] в области размером w x h.
 * По умолчанию одно изображение занимает всю область, два - делят её пополам по ширине,
 * три - левая половина и две четверти справа, четыре - сетка 2 x 2.
 */
abstract class SabyImageCollageBuilder {

    /** Цвет фона под ячейками или null, если фон не рисуется. */
    @ColorInt
    open fun getBackgroundColor(): Int? = null

    /** Раскладка одного изображения. */
    open fun layout1(w: Int, h: Int): List<Rect> = listOf(Rect(0, 0, w, h))

    /** Раскладка двух изображений. */
    open fun layout2(w: Int, h: Int): List<Rect> {
        val wMiddle = w / 2
        return listOf(Rect(0, 0, wMiddle, h), Rect(wMiddle, 0, w, h))
    }

    /** Раскладка трёх изображений. */
    open fun layout3(w: Int, h: Int): List<Rect> {
        val wMiddle = w / 2
        val hMiddle = h / 2
        return listOf(Rect(0, 0, wMiddle, h), Rect(wMiddle, 0, w, hMiddle), Rect(wMiddle, hMiddle, w, h))
    }

    /** Раскладка четырёх изображений. */
    open fun layout4(w: Int, h: Int): List<Rect> {
        val wMiddle = w / 2
        val hMiddle = h / 2
        return listOf(
            Rect(0, 0, wMiddle, hMiddle),
            Rect(wMiddle, 0, w, hMiddle),
            Rect(0, hMiddle, wMiddle, h),
            Rect(wMiddle, hMiddle, w, h)
        )
    }

    /**
     * Границы [count] ячеек в области w x h, относительно её начала.
     */
    fun cellBounds(count: Int, w: Int, h: Int): List<Rect> = when (count) {
        0 -> emptyList()
        1 -> layout1(w, h)
        2 -> layout2(w, h)
        3 -> layout3(w, h)
        else -> layout4(w, h)
    }

    companion object {

        /** Раскладка по умолчанию, без фона. */
        fun noop(): SabyImageCollageBuilder = object : SabyImageCollageBuilder() {}
    }
}
