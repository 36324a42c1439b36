/*
 * Wraps a Fresco DraweeHolder so a span can attach it, detach it, size it and point it at an image
 * URL. The top-level drawable's bounds store the image size. Changing the URL replaces the
 * controller, reusing one builder created on first use.
 */
package ru.gardetra.sbis.richtext.span.decoratedlink

import android.graphics.drawable.Drawable

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.view.DraweeHolder

/**
 * Обертка для DraweeHolder.
 */
internal class DecoratedLinkDraweeHolder(private val origin: DraweeHolder<*>) {

    private var imageUrl: String? = null
    private var draweeControllerBuilder: PipelineDraweeControllerBuilder? = null

    /**
     * Read once at construction; setImageSize writes its bounds and the two getters read them
     * back.
     */
    val topLevelDrawable: Drawable = origin.hierarchy.topLevelDrawable

    fun attach() {
        // Skips onAttach when already attached, so repeated attach calls are harmless.
        if (!origin.isAttached) {
            origin.onAttach()
        }
    }

    fun detach() {
        origin.onDetach()
    }

    fun getImageHeight() = topLevelDrawable.bounds.height()

    fun getImageWidth() = topLevelDrawable.bounds.width()

    fun setImageSize(size: Int) {
        topLevelDrawable.setBounds(0, 0, size, size)
    }

    fun setImageUrl(url: String?) {
        // Repeating the current URL does nothing, and so does null before any URL is set. Passing
        // the old controller lets the builder reuse it for the new URI.
        if (imageUrl != url) {
            imageUrl = url
            val controllerBuilder =
                draweeControllerBuilder ?: Fresco.newDraweeControllerBuilder()
                    .also { draweeControllerBuilder = it }
            origin.controller = controllerBuilder
                .setOldController(origin.controller)
                .setUri(url)
                .build()
        }
    }
}
