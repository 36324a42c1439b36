/*
 * Sets the app bar background on a DraweeView. Clearing and colour both detach the Fresco
 * controller before deferring to the base class, so a previously loaded image stops showing. An
 * image builds a new controller for the URL and reports the loaded image's width-to-height ratio
 * to the optional listener.
 */
package ru.gardetra.sbis.design.toolbar.appbar.background

import android.graphics.drawable.Animatable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground

/**
 * Стратегия фона для [DraweeView]: цвет - заглушкой иерархии, изображение - загрузкой через Fresco.
 *
 * @param aspectRatioChangeListener слушатель соотношения сторон загруженного изображения.
 */
internal class DraweeViewBackgroundStrategy(
    view: DraweeView<GenericDraweeHierarchy>,
    private val aspectRatioChangeListener: AspectRatioChangeListener? = null
) : AbstractBackgroundStrategy<DraweeView<GenericDraweeHierarchy>>(view) {

    override fun clearBackground() {
        view.controller = null
        super.clearBackground()
    }

    override fun setColorBackground(background: ColorBackground) {
        view.controller = null
        super.setColorBackground(background)
    }

    override fun setImageBackground(background: ImageBackground) {
        // setOldController lets Fresco reuse the existing controller instance instead of always
        // allocating a new one.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setOldController(view.controller)
            .setUri(background.url)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Only the final image is reported, and a zero height is skipped to avoid
                    // dividing by zero. For example, 1200 × 400 reports 3.0.
                    imageInfo?.takeIf { it.height > 0 }?.let {
                        aspectRatioChangeListener?.onAspectRatioChanged(it.width.toFloat() / it.height)
                    }
                }
            })
            .build()
    }
}
