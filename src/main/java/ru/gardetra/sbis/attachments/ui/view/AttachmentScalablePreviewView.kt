/*
 * Wraps a zoomable image view as an attachment preview. The base class creates, lays out and loads
 * the content view, while this subclass supplies the loading callback and exposes tap and zoom
 * controls. Load events from the content view reach the single callback object, which forwards
 * each one to the listener most recently set through setControllerListener. Taps on the content
 * view are forwarded to the current single-tap listener, with this wrapper as the argument. Both
 * forwarders read their listener field when the event fires, so listeners can be replaced or
 * cleared at any time.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common_views.OnSingleTapListener
import ru.gardetra.sbis.design.saby_image_view.SabyImageScalableView
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback

/**
 * Вью-обёртка для нативной библиотеки отображения вложений с зумом.
 * Совместима с [AttachmentPreviewViewModel].
 *
 * @see [SabyImageScalableView]
 */
@Suppress("unused")
class AttachmentScalablePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : BaseAttachmentPreviewView<SabyImageScalableView>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
    defStyleRes = 0,
    contentView = SabyImageScalableView(context)
) {
    /**
     * Read on every load event, so a listener set after loading has started still receives later
     * events, and null drops them.
     */
    private var controllerListener: SabyImageLoadingCallback? = null
    /**
     * Created once on first access and then reused for every load request the base class issues,
     * so all loads report through the same forwarder.
     */
    override val loadingCallback by lazy {
        object : SabyImageLoadingCallback {
            override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
                controllerListener?.onIntermediateSuccess(imageInfo)
            }

            override fun onLoadingFailure(throwable: Throwable) {
                controllerListener?.onLoadingFailure(throwable)
            }

            override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
                controllerListener?.onLoadingSuccess(imageInfo)
            }
        }
    }

    /**
     * Receives this wrapper, not the inner content view, as the tapped view.
     */
    private var onSingleTapListener: OnSingleTapListener? = null

    /**
     * The lambda captures this during construction, but it reads onSingleTapListener only when a
     * tap happens.
     */
    init {
        @Suppress("LeakingThis")
        contentView.onSingleTapListener = {
            onSingleTapListener?.onSingleTap(this)
        }
    }

    /** @see SabyImageScalableView.disableZoomGestures */
    fun disableZoomGestures() {
        // Pure delegation; no zoom state is kept in this wrapper.
        contentView.disableZoomGestures()
    }

    /**
     * Задать обработчик одиночных нажатий.
     *
     * @param onSingleTapListener слушатель нажатий
     */
    fun setOnSingleTapListener(onSingleTapListener: OnSingleTapListener?) {
        this.onSingleTapListener = onSingleTapListener
    }

    /**
     * Задать слушатель загрузки.
     *
     * @param controllerListener слушатель загрузки
     */
    fun setControllerListener(controllerListener: SabyImageLoadingCallback?) {
        this.controllerListener = controllerListener
    }

    /**
     * Получить обработчик одиночных нажатий.
     */
    fun getOnSingleTapListener(): OnSingleTapListener? = onSingleTapListener

    /**
     * Получить слушатель загрузки.
     */
    fun getControllerListener(): SabyImageLoadingCallback? = controllerListener
}
