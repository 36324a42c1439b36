/*
 * Links a texture layer to a TextureDrawable. bind applies the layer's focus point, clears the
 * current bitmap and starts an ImageBitmapLoader load. The loader's callback then sets the loaded
 * bitmap on the drawable. Window attach and detach and bounds changes are forwarded to the loader,
 * with bounds passed through asSquareMin.
 */
package ru.gardetra.sbis.design.background.layer.texture

import android.content.Context
import android.graphics.Rect
import ru.gardetra.sbis.design.background.layer.LayerDrawableHolder
import ru.gardetra.sbis.design.background.util.ImageBitmapLoader
import ru.gardetra.sbis.design.background.util.asSquareMin

/**
 * Реализация [LayerDrawableHolder] для текстурного фона.
 */
class TextureDrawableHolder(
    context: Context
) : LayerDrawableHolder<BackgroundTextureLayer> {

    private val bitmapLoader = ImageBitmapLoader(context)
    /**
     * One callback instance is kept and passed to every load.
     */
    private val bitmapCallback = ImageBitmapLoader.BitmapDrawableCallback {
        drawable.setSource(it)
    }

    override val drawable = TextureDrawable()

    override fun dispatchAttachedToWindow() {
        bitmapLoader.attach()
    }

    override fun dispatchBoundsChanged(bounds: Rect) {
        bitmapLoader.setParentBounds(bounds.asSquareMin())
    }

    override fun dispatchDetachedFromWindow() {
        bitmapLoader.detach()
    }

    override fun bind(layer: BackgroundTextureLayer) {
        drawable.apply {
            setTexturePoint(layer.focusPoint)
            // The old bitmap is cleared so the previous texture is not shown while the new one
            // loads.
            setSource(null)
        }
        bitmapLoader.apply {
            // Uses the drawable's current bounds; if they change later, dispatchBoundsChanged
            // passes the new ones to the loader.
            setBitmapSize(
                layer.resource.width,
                layer.resource.height,
                drawable.bounds.asSquareMin()
            )
            load(ImageBitmapLoader.LoadingParams(layer.resource, callback = bitmapCallback))
        }
    }
}
