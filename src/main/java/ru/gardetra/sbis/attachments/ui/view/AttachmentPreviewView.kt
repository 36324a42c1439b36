/*
 * Fresco drawee view that shows an attachment preview through an AttachmentPreviewDelegate, which
 * also receives the view's size changes. The view passes itself to the delegate as the controller
 * listener, so image-loading callbacks come back to it. Only a final image set reaches
 * loadPreviewListener; every other callback goes on to a BaseControllerListener.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import ru.gardetra.sbis.attachments.ui.preview.AttachmentPreviewDelegate
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common_views.document.LoadImageListener

/**
 * Превью для [Attachment]
 */
class AttachmentPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr, defStyleRes), ControllerListener<ImageInfo?> {

    /**
     * Target for the callbacks this view does not handle itself: failures, intermediate images,
     * release and submit.
     */
    private val baseListener = BaseControllerListener<ImageInfo?>()
    var loadPreviewListener: LoadImageListener<ImageInfo?>? = null
    /**
     * The delegate gets this view as its image view and as its controller listener.
     */
    private val delegate = AttachmentPreviewDelegate(this, controllerListener = this)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs after super so the delegate is given the new width and height.
        delegate.onViewSizeChanged(w, h)
    }

    /**
     * Установить VM Attachment'а для корректного отображения данных.
     * @param vm - viewmodel Attachment'а
     * @see [AttachmentPreviewVM]
     */
    fun setViewModel(vm: AttachmentPreviewVM) {
        // The view model goes only to the delegate; the view keeps no reference to it.
        delegate.setViewModel(vm)
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // The only callback forwarded to loadPreviewListener, and it is skipped when no listener
        // is set.
        loadPreviewListener?.onImageSuccessLoad(imageInfo)
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        // Load failures are not reported to loadPreviewListener.
        baseListener.onFailure(id, throwable)
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        baseListener.onIntermediateImageFailed(id, throwable)
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        baseListener.onIntermediateImageSet(id, imageInfo)
    }

    override fun onRelease(id: String?) {
        baseListener.onRelease(id)
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        baseListener.onSubmit(id, callerContext)
    }
}
