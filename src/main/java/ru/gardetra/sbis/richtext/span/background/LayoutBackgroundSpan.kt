package ru.gardetra.sbis.richtext.span.background

import android.graphics.Canvas
import android.text.Layout

/**
 * Спан, рисующий фон под своим текстом по разметке [Layout].
 */
interface LayoutBackgroundSpan {

    /** Нарисовать фон символов от [start] до [end] разметки [layout] на [canvas]. */
    fun draw(canvas: Canvas, layout: Layout, start: Int, end: Int)
}
