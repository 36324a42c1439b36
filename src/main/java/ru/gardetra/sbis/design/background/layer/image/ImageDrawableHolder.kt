/*
 * Turns an image layer's state into one drawable slot, choosing between a tiled texture fed by
 * ImageBitmapLoader and a SabyImageDrawable that loads the image itself. bind picks the path by
 * fit mode. REPEAT puts a TextureDrawable in slot 0 and starts the loader, whose bitmap callback
 * later sets the texture source. Other modes reset the loader and load through the image drawable.
 * Attach, detach and bounds events go to the loader and the image drawable, and isAttachedToWindow
 * lets a drawable created later match the current attach state.
 */
package ru.gardetra.sbis.design.background.layer.image

import android.content.Context
import android.graphics.Rect

import ru.gardetra.sbis.design.background.layer.GraphicResource
import ru.gardetra.sbis.design.background.layer.LayerDrawableHolder
import ru.gardetra.sbis.design.background.layer.texture.TextureDrawable
import ru.gardetra.sbis.design.background.layer.texture.TexturePoint
import ru.gardetra.sbis.design.background.util.ImageBitmapLoader
import ru.gardetra.sbis.design.background.util.LayerDrawableContainer
import ru.gardetra.sbis.design.background.util.asSquareMin
import ru.gardetra.sbis.design.saby_image_view.SabyImageDrawable
import ru.gardetra.sbis.saby_image.decl.SabyImageCorrection
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImagePlainSource
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageSource

/**
 * Держатель drawable слоя изображения: для режима [ImageFitMode.REPEAT] использует текстуру, иначе [SabyImageDrawable].
 */
@Suppress("DEPRECATION")
internal class ImageDrawableHolder(
    private val context: Context
) : LayerDrawableHolder<ImageLayerState> {

    /**
     * The container holds a single layer at index 0, either the image or the texture drawable. The
     * getters below cast it and return null when the other kind is in place.
     */
    override val drawable = LayerDrawableContainer(initialCapacity = 1)
    private val bitmapLoader = ImageBitmapLoader(context)
    /**
     * Runs when the loader delivers a bitmap. If slot 0 no longer holds a texture because a later
     * bind switched fit mode, the bitmap is dropped.
     */
    private val bitmapCallback = ImageBitmapLoader.BitmapDrawableCallback { bitmap ->
        getTextureLayer()?.setSource(bitmap)
    }
    /**
     * Mirrors the window attach state so requireImageLayer can attach a newly created image
     * drawable at once.
     */
    private var isAttachedToWindow = false

    /**
     * Wraps the caller's callback so each result carries BackgroundImageInfo instead of
     * SabyImageInfo. Null info stays null, and failures pass through unchanged.
     */
    private fun asSabyImageCallback(callback: BackgroundImageLoadingCallback): SabyImageLoadingCallback {
        return object : SabyImageLoadingCallback {

            override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
                callback.onIntermediateSuccess(imageInfo?.toBackgroundImageInfo())
            }

            override fun onLoadingFailure(throwable: Throwable) {
                callback.onLoadingFailure(throwable)
            }

            override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
                callback.onLoadingSuccess(imageInfo?.toBackgroundImageInfo())
            }
        }
    }

    private fun getImageLayer(): SabyImageDrawable? {
        return drawable.getLayer(0) as? SabyImageDrawable
    }

    private fun getTextureLayer(): TextureDrawable? {
        return drawable.getLayer(0) as? TextureDrawable
    }

    /**
     * Reuses the image drawable in slot 0, or creates one with zero fade duration. A new drawable
     * is attached first if the holder is already attached, then stored, replacing any texture.
     */
    private fun requireImageLayer(): SabyImageDrawable {
        return drawable.let {
            (it.getLayer(0) as? SabyImageDrawable) ?: run {
                SabyImageDrawable(context)
                    .apply { setAnimationFadeDuration(duration = 0) }
                    .also { imageLayer ->
                        if (isAttachedToWindow) imageLayer.onAttach()
                        it.setLayer(0, imageLayer)
                    }
            }
        }
    }

    /**
     * When a texture replaces an image drawable, the old drawable is detached before setLayer
     * overwrites slot 0. After that call getImageLayer can no longer reach it.
     */
    private fun requireTextureLayer(): TextureDrawable {
        return drawable.let {
            (it.getLayer(0) as? TextureDrawable) ?: TextureDrawable().also { textureLayer ->
                if (isAttachedToWindow) getImageLayer()?.onDetach()
                it.setLayer(0, textureLayer)
            }
        }
    }

    private fun SabyImageInfo.toBackgroundImageInfo(): BackgroundImageInfo {
        return BackgroundImageInfo(
            width = width,
            height = height,
            luminance = luminance?.let { BackgroundImageLuminance(it.isDark, it.dominantColor) }
        )
    }

    /**
     * hueRotate is truncated by toInt, so 45.9 becomes 45.
     */
    private fun ImageFilter.toCorrection(): SabyImageCorrection {
        return SabyImageCorrection(
            opacity,
            contrast,
            saturate,
            hueRotation = hueRotate.toInt(),
            blur = blur
        )
    }

    /**
     * REPEAT needs a branch for the when to be exhaustive, but bind calls toScale only on the
     * non-repeat path.
     */
    private fun ImageFitMode.toScale(): SabyImageScale {
        return when (this) {
            ImageFitMode.COVER -> SabyImageScale.CENTER_CROP
            ImageFitMode.CONTAIN -> SabyImageScale.FIT_CENTER
            ImageFitMode.REPEAT -> SabyImageScale.FIT_CENTER
        }
    }

    override fun dispatchAttachedToWindow() {
        isAttachedToWindow = true
        bitmapLoader.attach()
        getImageLayer()?.onAttach()
    }

    /**
     * The loader gets the bounds in the same asSquareMin form that bind passes from the texture
     * bounds.
     */
    override fun dispatchBoundsChanged(bounds: Rect) {
        bitmapLoader.setParentBounds(bounds.asSquareMin())
    }

    override fun dispatchDetachedFromWindow() {
        isAttachedToWindow = false
        bitmapLoader.detach()
        getImageLayer()?.onDetach()
    }

    override fun bind(data: ImageLayerState) {
        val layer = data.layer
        val settings = layer.settings
        val repeat = layer.fitMode == ImageFitMode.REPEAT
        if (repeat) {
            val textureLayer = requireTextureLayer().also {
                // The previous bitmap is cleared so the texture shows nothing until the new load
                // calls bitmapCallback.
                it.setTexturePoint(TexturePoint.center())
                it.setSource(null)
            }
            // Size and parent bounds are set before load, so the request uses the resource size
            // and the texture's current bounds.
            bitmapLoader.setBitmapSize(
                width = layer.resource.width,
                height = layer.resource.height,
                parentBounds = textureLayer.bounds.asSquareMin()
            )
            bitmapLoader.load(
                ImageBitmapLoader.LoadingParams(
                    resource = layer.resource,
                    correction = layer.filter.toCorrection(),
                    callback = bitmapCallback,
                    loadingCallback = data.callback?.let { asSabyImageCallback(it) },
                    calculateLuminance = settings.calculateLuminance,
                    placeholder = settings.placeholder,
                    failurePlaceholder = settings.failurePlaceholder
                )
            )
        } else {
            // The loader is reset when bind takes the image drawable path, so texture loading does
            // not carry over.
            bitmapLoader.reset()
            requireImageLayer().also {
                // The same scale goes to the image and to both placeholders. For example, COVER
                // gives CENTER_CROP for all three. A null placeholder resource id passes null.
                it.setScale(layer.fitMode.toScale())
                it.setPlaceholder(
                    settings.placeholder?.let { resId ->
                        SabyImagePlaceholder(
                            drawableResId = resId,
                            scale = layer.fitMode.toScale()
                        )
                    }
                )
                it.setFailurePlaceholder(
                    settings.failurePlaceholder?.let { resId ->
                        SabyImagePlaceholder(
                            drawableResId = resId,
                            scale = layer.fitMode.toScale()
                        )
                    }
                )
                it.setRetainOnFailure(true)

                // This when is an expression, so it must cover every GraphicResource subtype.
                // Adding a subtype needs a branch here.
                val source = when (val resource = layer.resource) {
                    is GraphicResource.ImageUri -> SabyImageSource.ByPlain(
                        source = SabyImagePlainSource.ByUri(resource.value)
                    )
                    is GraphicResource.DrawableResource -> SabyImageSource.ByPlain(
                        source = SabyImagePlainSource.ByRes(resource.res)
                    )
                }
                // A new callback adapter is built on each bind, or null when the state has no
                // callback.
                it.load(
                    request = SabyImageRequest(
                        source = source,
                        correction = layer.filter.toCorrection(),
                        calculateLuminance = settings.calculateLuminance
                    ),
                    callback = data.callback?.let { asSabyImageCallback(it) },
                    silentMode = true
                )
            }
        }
    }
}
