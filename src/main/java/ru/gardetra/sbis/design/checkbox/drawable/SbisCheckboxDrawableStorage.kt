package ru.gardetra.sbis.design.checkbox.drawable

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import ru.gardetra.sbis.design.checkbox.R

/**
 * Хранилище [Drawable] по [Layer] для чекбокса.
 *
 */
class SbisCheckboxDrawableStorage {

    /**
     * getOrPut treats a null value as absent, so a resource that failed to load is requested again
     * next time.
     */
    private val drawables = mutableMapOf<Int, Drawable?>()

    /**
     * Слои чекбокса.
     *
     */
    enum class Layer(val index: Int, @DrawableRes val resId: Int) {

        // The index sets z-order in the builder, and higher indexes are drawn above. Indexes must
        // be unique, or one layer replaces another.
        BACKGROUND(0, R.drawable.checkbox_background),

        BACKGROUND_BORDER(1, R.drawable.checkbox_background_border),

        BACKGROUND_BORDER_CUTOUT(2, R.drawable.checkbox_background_preset_border),

        MARKER(3, R.drawable.checkbox_marker),

        MARKER_BORDER(4, R.drawable.checkbox_marker_border),

        CHECK(5, R.drawable.checkbox_check),

    }

    /**
     * Предоставляет [Drawable] для указанного слоя [layer].
     *
     * @param layer Слой чекбокса.
     * @param context Контекст для получения графических ресурсов.
     *
     * @return [Drawable]
     */
    fun getDrawableLayer(layer: Layer, context: Context): Drawable? = drawables.getOrPut(layer.index) {
        // mutate() keeps tinting from reaching other users of the same resource. The cached copy
        // comes from the first caller's context.
        AppCompatResources.getDrawable(context, layer.resId)?.mutate()
    }

}
