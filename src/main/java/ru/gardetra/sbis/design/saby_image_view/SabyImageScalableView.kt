/*
 * Zoomable image view that hosts a PhotoDraweeView and renders through a SabyImageDrawable
 * implementing SabyImageApi. A load goes through ProcessingLoadingCallback, which reports to the
 * caller and then hands the image size to processImage. The inner view stays transparent until
 * that size is applied. If the view has no measured width yet, the info waits in
 * pendingProcessingImageInfo until onSizeChanged.
 */
package ru.gardetra.sbis.design.saby_image_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import kotlin.jvm.JvmOverloads
import me.relex.photodraweeview.PhotoDraweeView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.saby_image.decl.SabyImageApi
import ru.gardetra.sbis.saby_image.decl.SabyImageCustomScale
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImageMask
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * attrs and smartLoad are kept only to build the default drawable, whose hierarchy is inflated
 * from the same XML attributes.
 */
class SabyImageScalableView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val smartLoad: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr), SabyImageApi {

    /**
     * Called with this view on a confirmed single tap, that is, one the detector has decided is
     * not the start of a double tap.
     */
    var onSingleTapListener: ((View) -> Unit)? = null

    private val photoDraweeView: PhotoDraweeView
    private val gestureDetector: GestureDetector

    init {
        photoDraweeView = PhotoDraweeView(context)
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleTapListener?.invoke(this@SabyImageScalableView)
                return false
            }
        })

        addView(photoDraweeView, FrameLayout.LayoutParams(-1, -1))
        // Stays hidden until processImage or a load failure sets alpha back to 1.
        photoDraweeView.alpha = 0f

        // Installs the default drawable at construction, so the setters below that skip a missing
        // drawable have one to reach.
        requireSabyImageDrawable()
    }

    private fun createDefSabyImageDrawable(): SabyImageDrawable {
        return SabyImageDrawable(
            context,
            GenericDraweeHierarchyInflater.inflateBuilder(context, attrs).build(),
            smartLoad = smartLoad
        )
    }

    private var pendingProcessingImageInfo: SabyImageInfo? = null
    /**
     * A null info only reveals the view. An 800x600 info on a measured view calls update(800, 600)
     * and reveals it. On an unmeasured view, with width 0, the info is stored and nothing is
     * shown.
     */
    private fun processImage(imageInfo: SabyImageInfo?) {
        if (imageInfo == null) {
            photoDraweeView.alpha = 1f
        } else {
            // До измерения view размер изображения применить нельзя, откладываем до onSizeChanged
            if (measuredWidth > 0) {
                photoDraweeView.update(imageInfo.width, imageInfo.height)
                photoDraweeView.alpha = 1f
            } else {
                pendingProcessingImageInfo = imageInfo
            }
        }
    }

    /**
     * Single taps keep working, since dispatchTouchEvent feeds the gesture detector directly.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun disableZoomGestures() {
        photoDraweeView.setOnTouchListener(null)
    }

    /**
     * Returns the installed drawable, or builds a default one and installs it first.
     */
    private fun requireSabyImageDrawable(): SabyImageDrawable {
        return sabyImageDrawable() ?: createDefSabyImageDrawable()
            .also(::setSabyImageDrawable)
    }

    private fun sabyImageDrawable(): SabyImageDrawable? {
        return photoDraweeView.drawable as? SabyImageDrawable
    }

    private fun setSabyImageDrawable(drawable: SabyImageDrawable) {
        photoDraweeView.setImageDrawable(drawable)
        // Binds to this container's window attachment rather than the inner view's.
        drawable.bindToLifecycle(this)
    }

    //region ru.gardetra.sbis.saby_image.decl.SabyImageApi
    override fun clear() {
        // With no drawable installed this returns early and leaves pending info and alpha
        // unchanged. Otherwise pending info is dropped and the inner view is hidden again.
        sabyImageDrawable()?.clear() ?: return
        pendingProcessingImageInfo = null
        photoDraweeView.alpha = 0f
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the inner view and to the detector. Returning true claims the whole
        // gesture, so FrameLayout's usual child dispatch is bypassed.
        photoDraweeView.dispatchTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    override fun load(request: SabyImageRequest, callback: SabyImageLoadingCallback?, silentMode: Boolean) {
        // The caller's callback is wrapped so that results also size and reveal the inner view.
        requireSabyImageDrawable().load(
            request, ProcessingLoadingCallback(callback), silentMode
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        photoDraweeView.hierarchy.topLevelDrawable.setBounds(0, 0, w, h)

        // Info that arrived before measurement is applied once, and the field is cleared
        // afterwards.
        pendingProcessingImageInfo?.let {
            processImage(it)
            pendingProcessingImageInfo = null
        }
    }

    override fun setAnimationFadeDuration(duration: Int) {
        // Setters that use sabyImageDrawable() do nothing when no SabyImageDrawable is installed.
        sabyImageDrawable()?.setAnimationFadeDuration(duration)
    }

    override fun setAutoPlayAnimation(autoPlay: Boolean) {
        sabyImageDrawable()?.setAutoPlayAnimation(autoPlay)
    }

    override fun setContentBackgroundColor(@ColorInt color: Int?) {
        sabyImageDrawable()?.setContentBackgroundColor(color)
    }

    override fun setCornerRadius(radius: SbisDimen?) {
        sabyImageDrawable()?.setCornerRadius(radius)
    }

    override fun setCustomScale(transform: SabyImageCustomScale) {
        sabyImageDrawable()?.setCustomScale(transform)
    }

    override fun setFailurePlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setFailurePlaceholder(placeholder)
    }

    override fun setMask(mask: SabyImageMask?) {
        sabyImageDrawable()?.setMask(mask)
    }

    override fun setPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setPlaceholder(placeholder)
    }

    override fun setProgressPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setProgressPlaceholder(placeholder)
    }

    override fun setRetainOnFailure(retain: Boolean) {
        // Unlike the other setters, this creates and installs a drawable if none is present.
        requireSabyImageDrawable().setRetainOnFailure(retain)
    }

    override fun setRetryPlaceholder(placeholder: SabyImagePlaceholder?) {
        sabyImageDrawable()?.setRetryPlaceholder(placeholder)
    }

    override fun setScale(scale: SabyImageScale) {
        sabyImageDrawable()?.setScale(scale)
    }
    //endregion

    inner class ProcessingLoadingCallback(private val callback: SabyImageLoadingCallback?) : SabyImageLoadingCallback {

        override fun onIntermediateSuccess(imageInfo: SabyImageInfo?) {
            callback?.onIntermediateSuccess(imageInfo)
            processImage(imageInfo)
        }

        override fun onLoadingFailure(throwable: Throwable) {
            callback?.onLoadingFailure(throwable)
            // A failure has no size to apply, so the view is only made visible.
            photoDraweeView.alpha = 1f
        }

        override fun onLoadingSuccess(imageInfo: SabyImageInfo?) {
            callback?.onLoadingSuccess(imageInfo)
            processImage(imageInfo)
        }
    }
}
