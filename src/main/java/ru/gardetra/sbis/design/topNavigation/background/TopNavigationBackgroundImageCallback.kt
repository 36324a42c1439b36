/*
 * Wraps an optional BackgroundImageLoadingCallback and forwards each event to it, and on final
 * success first passes the image luminance, when present, to onLuminanceReady.
 */
package ru.gardetra.sbis.design.topNavigation.background

import ru.gardetra.sbis.design.background.layer.image.BackgroundImageInfo
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLuminance

/**
 * Callback загрузки изображения внешнего фона, прокидывающий результат анализа яркости.
 */
internal class TopNavigationBackgroundImageCallback(
    private val callback: BackgroundImageLoadingCallback?,
    private val onLuminanceReady: (BackgroundImageLuminance) -> Unit
) : BackgroundImageLoadingCallback {

    /**
     * Intermediate results are forwarded without any luminance handling.
     */
    override fun onIntermediateSuccess(imageInfo: BackgroundImageInfo?) {
        callback?.onIntermediateSuccess(imageInfo)
    }

    override fun onLoadingSuccess(imageInfo: BackgroundImageInfo?) {
        // Luminance goes out before the wrapped callback; a null imageInfo or luminance skips it.
        imageInfo?.luminance?.let(onLuminanceReady)
        callback?.onLoadingSuccess(imageInfo)
    }

    override fun onLoadingFailure(throwable: Throwable) {
        callback?.onLoadingFailure(throwable)
    }
}
