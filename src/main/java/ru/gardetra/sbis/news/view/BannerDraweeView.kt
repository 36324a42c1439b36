/*
 * Shows a banner image through Fresco, with an optional solid-color placeholder and a gradient
 * overlay over the lower half. DraweeViewRetryManager is attached to the view once at construction
 * and to every controller built by setBannerUrl. Each new controller loads the URL progressively,
 * reuses the previous controller and keeps the last image when a load fails. onDraw paints the
 * gradient over the image only while its color is not transparent, so invalidateGradientColor
 * hides it.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager

/**
 * Вью для отображения баннеров
 */
class BannerDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleDraweeView(context, attrs, defStyleAttr) {

    /**
     * Created on the first setPlaceholderColor call and reused afterwards, changing its color
     * instead of allocating a new drawable.
     */
    private var placeholder: ColorDrawable? = null
    private val gradient = BannerGradientDrawable()

    init {
        DraweeViewRetryManager.attachToView(this)
    }

    /**
     * Сбросить применённый цвет градиента наизу
     */
    fun invalidateGradientColor() = setGradientColor(Color.TRANSPARENT)

    /**
     * Сбросить цвет плейсхолдера
     */
    fun invalidatePlaceholderColor() = hierarchy.setPlaceholderImage(null)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (gradient.color != Color.TRANSPARENT) {
            // Bounds are recomputed on each draw so the overlay follows size changes; with a
            // height of 200 it covers rows 100 to 200.
            gradient.setBounds(0, height / 2, width, height)
            gradient.draw(canvas)
        }
    }

    /**
     * Устанавливает ссылку на изображение
     */
    fun setBannerUrl(url: String) {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(true)
            .build()
        val controller = controllerBuilder
            .setImageRequest(request)
            .setOldController(this.controller)
            .setRetainImageOnFailure(true)
            .build()
        DraweeViewRetryManager.attachToController(controller)
        this.controller = controller
    }

    /**
     * установить цвет градиента вниз
     */
    fun setGradientColor(@ColorInt color: Int) {
        // Equal colors are skipped to avoid a redundant shader update and redraw.
        if (gradient.color != color) {
            gradient.color = color
            invalidate()
        }
    }

    /**
     * установить цвет плейсхолдера
     */
    fun setPlaceholderColor(@ColorInt color: Int) {
        var ph = placeholder?.apply {
            // цвет меняется только если он отличается
            if (this.color != color) {
                (mutate() as ColorDrawable).color = color
            }
        }
        if (ph == null) {
            ph = ColorDrawable(color)
            placeholder = ph
        }
        // An existing placeholder is left alone; after invalidatePlaceholderColor has cleared it,
        // the cached drawable is installed again with the new color.
        if (!hierarchy.hasPlaceholderImage()) {
            hierarchy.setPlaceholderImage(ph)
        }
    }
}
