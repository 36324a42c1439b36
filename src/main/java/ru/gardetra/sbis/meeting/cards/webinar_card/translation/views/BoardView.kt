/*
 * Shows a stream's still image in a zoomable photo view and loads it through Fresco. One retaining
 * data source supplier is built into the controller at construction. setModel swaps only that
 * supplier's source when the media info changes, so the controller itself is kept. setModel also
 * sets zoom by position: position 0 keeps zoom, and any other position is reset to scale 1 and has
 * its touches swallowed in dispatchTouchEvent. saveState and release do nothing here.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.RetainingDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import me.relex.photodraweeview.PhotoDraweeView

import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.mediaplayer.MediaInfo
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Кастомная [PhotoDraweeView], реализующая [TranslationViewApi].
 * Инициализация view производится при ее создании.
 */
internal class BoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PhotoDraweeView(context, attrs, defStyle), TranslationViewApi {

    /**
     * Shared with the controller for the whole life of the view; calling replaceSupplier on it
     * switches the image without building a new controller.
     */
    private val mRetainingSupplier = RetainingDataSourceSupplier<CloseableReference<CloseableImage>>()
    /**
     * Last media info requested; setModel compares against it so an equal model does not restart
     * loading.
     */
    private var currentMediaInfo: MediaInfo? = null
    /**
     * Set from the position in setModel and read on every touch in dispatchTouchEvent.
     */
    private var isScalingEnabled: Boolean = true

    init {
        DraweeViewRetryManager.attachToView(this)

        // setOldController hands the current controller to the builder for reuse, and the
        // retaining supplier becomes the only data source.
        val ctrl = Fresco.newDraweeControllerBuilder()
            .setOldController(controller)
            .setDataSourceSupplier(mRetainingSupplier)
            .build() as PipelineDraweeController

        DraweeViewRetryManager.attachToController(ctrl)
        controller = ctrl

        // FIT_CENTER fits the whole image inside the view; the scale bounds 1, 2.5 and 4 set the
        // photo view's zoom steps and limits.
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
        minimumScale = MIN_SCALE
        mediumScale = MID_SCALE
        maximumScale = MAX_SCALE
    }

    /**
     * Asks the preview util for a URL of the media sized width by height; setModel always passes
     * 760 by 1280.
     */
    private fun formatImageUrl(mediaInfo: MediaInfo, width: Int, height: Int): Uri =
        Uri.parse(PreviewerUrlUtil.formatImageUrl(mediaInfo.uri.toString(), width, height) ?: "")

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Для первого видеопотока разрешаем зум
        if (isScalingEnabled) {
            return super.dispatchTouchEvent(ev)
        } else {
            // Reports the event as handled without passing it to super, so pinch, drag and double
            // tap never reach the zoom logic.
            return true
        }
    }

    override fun setModel(model: StreamInfo, position: Int) {
        // Зум разрешен только для первого видеопотока, для остальных масштаб сбрасывается до 1
        if (position == 0) {
            isScalingEnabled = true
        } else {
            isScalingEnabled = false
            // Resets without animation so a view reused at a later position does not keep zoom
            // from position 0.
            setScale(1f, false)
        }

        if (currentMediaInfo != model.mediaInfo) {

            // The supplier swap is deferred to the view's message queue. currentMediaInfo is
            // updated right away, so a repeat call with the same model before the post runs queues
            // no second request.
            post {
                mRetainingSupplier.replaceSupplier(
                    Fresco.getImagePipeline().getDataSourceSupplier(
                        ImageRequestBuilder.newBuilderWithSource(formatImageUrl(model.mediaInfo, DEFAULT_IMAGE_WIDTH, DEFAULT_IMAGE_HEIGHT)).build(),
                        null,
                        ImageRequest.RequestLevel.FULL_FETCH
                    )
                )
            }

            currentMediaInfo = model.mediaInfo
        }
    }

    override fun saveState(state: Bundle) { /* not used */
    }

    override fun release() { /* not used */
    }
    companion object {
        private const val MIN_SCALE = 1.0f
        private const val MID_SCALE = 2.5f
        private const val MAX_SCALE = 4.0f
        /**
         * Size asked of the preview service for every board image: 760 wide, 1280 high.
         */
        private const val DEFAULT_IMAGE_WIDTH = 760
        private const val DEFAULT_IMAGE_HEIGHT = 1280
    }
}
