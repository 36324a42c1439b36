package ru.gardetra.sbis.design.checkbox.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.SparseArray

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.checkbox.drawable.SbisCheckboxDrawableStorage.Layer
import ru.gardetra.sbis.design.checkbox.drawable.SbisCheckboxDrawableStorage.Layer.*

/**
 * Билдер лэйерного дравабла чекбокса.
 *
 * @param context контекст для получения графических ресурсов.
 * @param drawableStorage хранилище [Drawable] по [Layer].
 *
 */
class CheckboxImageBuilder internal constructor(
    private val context: Context,
    private val drawableStorage: SbisCheckboxDrawableStorage
) {

    // Keyed by Layer.index, so the order of the layers follows the index, not the order of the
    // calls. Adding the same layer twice replaces the first drawable.
    private val drawableList = SparseArray<Drawable>(5)

    /**
     * Добавляет слой задника чекбокса.
     */
    fun background(color: Int) {
        addDrawable(BACKGROUND, color)
    }

    /**
     * Добавляет слой бордера задника.
     */
    fun backgroundBorder(color: Int) {
        addDrawable(BACKGROUND_BORDER, color)
    }

    /**
     * Добавляет слой разреза бордера задника.
     */
    fun backgroundBorderCutout(color: Int) {
        addDrawable(BACKGROUND_BORDER_CUTOUT, color)
    }

    /**
     * Добавляет слой маркера чекбокса.
     */
    fun marker(color: Int) {
        addDrawable(MARKER, color)
    }

    /**
     * Добавляет слой бордера маркера.
     */
    fun markerBorder(color: Int) {
        addDrawable(MARKER_BORDER, color)
    }

    /**
     * Добавляет слой галочки на маркере.
     */
    fun check(color: Int) {
        addDrawable(CHECK, color)
    }

    fun build(): Drawable {
        val size = drawableList.size()
        val drawables = arrayOfNulls<Drawable>(size)
        // valueAt walks keys in ascending order, so BACKGROUND is drawn first and CHECK on top.
        // Skipped layers leave no gaps: marker plus check give two entries, the marker at 0.
        repeat(size) {
            drawables[it] = drawableList.valueAt(it)
        }
        // With no layers added, this is an empty LayerDrawable.
        return LayerDrawable(drawables)
    }

    private fun addDrawable(layer: Layer, @ColorInt tint: Int?) {
        drawableStorage.getDrawableLayer(layer, context)?.let {
            // The instance comes from the storage cache, so a mutated copy of it is tinted and used
            // here. A null tint keeps the cached tint.
            val drawable = it.constantState?.newDrawable(context.resources)?.mutate() ?: it.mutate()
            tint?.let { color -> drawable.setTint(color) }
            // A layer whose resource fails to load is left out.
            drawableList.put(layer.index, drawable)
        }
    }

}
