package ru.gardetra.sbis.design.background.layer

import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Определяет контейнер логики для внутренних типов отрисовки.
 *
 * @param T внтуренний тип логики отрисовки.
 *
 */
internal interface LayerDrawableHolder<T> {

    /**
     * Определяет логику отрисовки.
     *
     */
    val drawable: Drawable

    /**
     * Привязывает внутренний тип логики отрисовки [T].
     *
     */
    fun bind(layer: T)

    /**
     * Диспатч размеров отрисовки.
     *
     */
    fun dispatchBoundsChanged(bounds: Rect) {
    }

    /**
     * Диспатч присоединения к экрану.
     *
     */
    fun dispatchAttachedToWindow() {
    }

    /**
     * Диспатч отсоединения от экрана.
     *
     */
    fun dispatchDetachedFromWindow() {
    }
}
