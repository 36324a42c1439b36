/*
 * Adapts the ShapedDrawer interface onto a SwapBufferShapedImageDrawer built for the given view,
 * passing invalidation, drawing, size, background and shape calls straight through to it. When a
 * counter drawer is supplied, it is hooked in as that drawer's foreground callback so the counter
 * is drawn on the same canvas.
 */
package ru.gardetra.sbis.design.profile.imageview.drawer

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer

/**
 * Реализация [ShapedDrawer], использующая [SwapBufferShapedImageDrawer].
 *
 * Так же рисует счетчик, если передан [counterDrawer].
 *
 * @param imageView - view, в котором рисуется изображение
 * @param counterDrawer - отрисовщик счетчика поверх изображения
 */
class DefaultShapedDrawer(
    imageView: ShapedImageView,
    counterDrawer: CounterDrawer?,
) : ShapedDrawer {

    /**
     * The foreground callback is registered only for a non-null counterDrawer; without one, no
     * foreground callback is set.
     */
    private val drawer = SwapBufferShapedImageDrawer(imageView).apply {
        if (counterDrawer != null) {
            setOnDrawForeground { canvas -> counterDrawer.draw(canvas) }
        }
    }

    override fun invalidate() {
        drawer.invalidate()
    }

    override fun onDraw(drawable: Drawable?, canvas: Canvas) {
        drawer.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        drawer.onSizeChanged(w, h, oldW, oldH)
    }

    override fun setBackgroundColor(color: Int) {
        drawer.setBackgroundColor(color)
    }

    override fun setShape(shape: Drawable) {
        drawer.setShape(shape)
    }

    override fun updateShape() {
        drawer.updateShape()
    }
}
