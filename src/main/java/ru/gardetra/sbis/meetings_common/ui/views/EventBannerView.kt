/*
 * Shows an event banner image that Fresco loads from a URL, with an optional gradient over its
 * lower half. Its height comes from a BannerSize, if one has been set, and its width from the
 * parent's measure spec. setBannerUrl skips reloading when the URL is unchanged and a controller
 * already exists. The gradient's color is held by the shader factory inside
 * BannerGradientDrawable, and onDraw paints it only when it is visible and not transparent.
 */
package ru.gardetra.sbis.meetings_common.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder

import ru.gardetra.sbis.design.utils.GradientShaderFactory
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.meetings_common.landing.BannerSize

/**
 * Изображение предназначено для отображения баннера события.
 */
open class EventBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr) {

    /** Размеры баннера. */
    private var bannerSize: BannerSize? = null

    /** Кэш url баннера. */
    private var cachedBannerUrl: String? = null

    /** Видимость градиента. */
    private var isVisibleGradient: Boolean = false

    init {
        DraweeViewRetryManager.attachToView(this)
        DraweeViewRetryManager.attachToView(this)
    }

    /**
     *  Градиент баннера.
     */
    private val gradient: BannerGradientDrawable by lazy {
        BannerGradientDrawable()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The factory starts at 0, which equals Color.TRANSPARENT, so no gradient is drawn until a
        // real color is set.
        if (isVisibleGradient && gradient.color != Color.TRANSPARENT) {
            // This covers the lower half: with a height of 200, the bounds run from y 100 to y
            // 200.
            gradient.setBounds(0, height / 2, width, height)
            gradient.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is taken from the spec size whatever the spec mode is.
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height is null when no BannerSize has been set, and then the default
        // SimpleDraweeView measuring is used.
        val height = bannerSize?.let { BannerSize.take(it, context) }
        if (height != null) {
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Установка размеров баннера.
     */
    fun setBannerSize(size: BannerSize) {
        bannerSize = size
    }

    /**
     * Установка обложки события по url.
     */
    fun setBannerUrl(url: String) {
        // Without a controller, the same URL still loads, so the first call always starts a
        // request.
        if (cachedBannerUrl == url && controller != null) {
            return
        }

        cachedBannerUrl = url
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)

        // Passing the old controller lets Fresco reuse it, and retaining the image on failure
        // keeps the previous banner visible if a load fails.
        val controller = controllerBuilder
            .setImageRequest(request.build())
            .setOldController(this.controller)
            .setRetainImageOnFailure(true)
            .setAutoPlayAnimations(true)
            .build()
        DraweeViewRetryManager.attachToController(controller)
        setController(controller)
    }

    /**
     * Установка цвета градиента.
     */
    fun setGradientColor(@ColorInt color: Int, visible: Boolean) {
        isVisibleGradient = visible

        // The equality check skips rebuilding the shader when the color has not changed.
        if (gradient.color != color) {
            gradient.color = color
        }
    }

    /**
     * PaintDrawable градиента для баннера.
     */
    class BannerGradientDrawable : PaintDrawable() {
        /**
         * The color lives in the GradientShaderFactory, so this property only reads it or writes
         * it through a cast.
         */
        var color: Int
            @ColorInt
            get() = (shaderFactory as GradientShaderFactory).color
            set(@ColorInt color) {
                (shaderFactory as GradientShaderFactory).color = color
                // Setting the shape again makes ShapeDrawable re-create the paint's shader from
                // the factory, so the new color takes effect.
                this.shape = shape
            }

        init {
            shaderFactory = GradientShaderFactory(0)
            shape = RectShape()
        }
    }
}
