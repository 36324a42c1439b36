/*
 * Shows an attachment image that can be zoomed, keeping it hidden until the image has been fitted
 * to the view. The view receives its own Fresco load events through the delegate and forwards them
 * to an optional outer listener. It fits each loaded image to the view, or holds it until
 * onSizeChanged supplies a size if the view has none yet. Touches go to both the built-in pan and
 * zoom handling and a gesture detector that reports confirmed single taps.
 */
package ru.gardetra.sbis.attachments.viewer.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.annotation.AttrRes
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo
import me.relex.photodraweeview.PhotoDraweeView
import ru.gardetra.sbis.attachments.ui.preview.AttachmentPreviewDelegate
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common_views.OnSingleTapListener
import kotlin.math.min

class AttachmentScalablePreviewView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              @AttrRes defStyleAttr: Int = 0)
    : PhotoDraweeView(context, attrs, defStyleAttr), ControllerListener<ImageInfo?> {
    /**
     * Receives the callbacks that need no handling here; its methods do nothing.
     */
    private val baseListener = BaseControllerListener<ImageInfo>()
    /**
     * Passing this view as the controller listener routes every image load event back to the
     * overrides below.
     */
    private val delegate = AttachmentPreviewDelegate(this, controllerListener = this)
    private val gestureDetector: GestureDetector
    var controllerListener: ControllerListener<ImageInfo>? = null
    var onSingleTapListener: OnSingleTapListener? = null
    /**
     * Holds an image that arrived before the view had a width; onSizeChanged processes it and
     * clears it.
     */
    private var pendingProcessingImageInfo: ImageInfo? = null

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Fires only once a double tap is ruled out, so double-tap zooming does not also count
            // as a tap.
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                onSingleTapListener?.onSingleTap(this@AttachmentScalablePreviewView)
                return false
            }
        })
        // Kept transparent until processImage or onFailure sets alpha to 1, so an unfitted image
        // is never shown.
        alpha = 0f
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The super result is ignored and true is returned, so the view keeps receiving the rest
        // of every gesture.
        super.dispatchTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun onFailure(id: String?, throwable: Throwable) {
        controllerListener?.onFailure(id, throwable)
        alpha = 1f
    }

    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The delegate learns the new size before any pending image is fitted.
        delegate.onViewSizeChanged(width, height)
        pendingProcessingImageInfo?.let {
            processImage(it)
            pendingProcessingImageInfo = null
        }
    }

    fun setViewModel(vm: AttachmentPreviewVM) {
        delegate.setViewModel(vm)
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        controllerListener?.onFinalImageSet(id, imageInfo, animatable)
        processImage(imageInfo)
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        controllerListener?.onIntermediateImageSet(id, imageInfo)
        // Intermediate images are fitted as well, so a lower-quality version shows at the right
        // scale before the final one.
        processImage(imageInfo)
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        baseListener.onIntermediateImageFailed(id, throwable)
    }

    override fun onRelease(id: String?) {
        baseListener.onRelease(id)
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        baseListener.onSubmit(id, callerContext)
    }

    private fun processImage(imageInfo: ImageInfo?) {
        imageInfo?.let {
            // A zero measured width means the view has not been laid out yet, so the scale cannot
            // be computed.
            if (measuredWidth > 0) {
                update(imageInfo.width, imageInfo.height)
                // The fit is limited by the tighter side, for example a 1080x1920 view and a
                // 540x480 image give min(2.0, 4.0) = 2.0, while a 2000x1000 image gives about
                // 0.54, which is not applied.
                val scale = min(measuredWidth.toFloat() / imageInfo.width,
                        measuredHeight.toFloat() / imageInfo.height)
                if (scale > 1f) {
                    zoomImage(scale)
                }
                alpha = 1f
            } else {
                pendingProcessingImageInfo = it
            }
        } ?: run {
            // With no image info there is nothing to fit, so the view is only made visible.
            alpha = 1f
        }
    }

    private fun zoomImage(scale: Float) {
        // Leaves room to zoom 2 past the fitted scale, for example a fit of 2.0 raises the maximum
        // to at least 4.0.
        if (maximumScale < scale + 2f) {
            maximumScale = scale + 2f
        }
        setScale(scale)
    }
}
