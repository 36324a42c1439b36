/*
 * Drives a Fresco SimpleDraweeView that shows attachment previews from view models. setViewModel
 * waits until onViewSizeChanged has supplied a size and keeps only the latest model received
 * before that. Once sized, applyViewModel builds requests, then reuses or replaces the controller,
 * chooses a placeholder and swaps new data sources into a retaining supplier. The delegate serves
 * as the request listener passed to the request factory and as the controller listener, which
 * forwards controller events to an optional external listener. On request success it marks the
 * matching source as cached, so a later apply of the same model shows no placeholder.
 */
package ru.gardetra.sbis.attachments.ui.preview

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.facebook.common.internal.Supplier
import com.facebook.common.media.MediaUtils
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.IncreasingQualityDataSourceSupplier
import com.facebook.datasource.RetainingDataSourceSupplier
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localVideoMiniKindThumbnailSize
import ru.gardetra.sbis.design.utils.extentions.disableFadeAnimation
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import ru.gardetra.sbis.fresco_view.util.draweeview.enableRetry

/**
 * Делегат для загрузки превью вложения в [SimpleDraweeView.setController].
 *
 * @param lowResPreviewMode режим загрузки превью низкого качества
 * @param retrySupports поддерживать ли повторную загрузку при ошибке
 */
class AttachmentPreviewDelegate(
    private val previewView: SimpleDraweeView,
    private val lowResPreviewMode: LowResPreviewMode = LowResPreviewMode.Enabled(),
    private val retrySupports: Boolean = false,
    private val controllerListener: ControllerListener<ImageInfo?>? = null
): RequestListener by BaseRequestListener(), ControllerListener<ImageInfo?> {

    /**
     * Compared by identity in onRequestFailure to decide whether the retry manager is notified.
     */
    private var mainImageRequest: ImageRequest? = null
    private var lowResImageRequest: ImageRequest? = null
    /**
     * True once the current controller was built around currentSupplier; it is reset when a model
     * yields no requests, which forces a new controller next time.
     */
    private var supplierWasSet = false
    /**
     * A retaining supplier lets replaceSupplier swap the data sources under the same controller
     * without rebuilding it.
     */
    private var currentSupplier = RetainingDataSourceSupplier<CloseableReference<CloseableImage>>()
    private var currentViewModel: AttachmentPreviewVM? = null
    /**
     * The model received before any size was known; only the most recent one is kept.
     */
    private var pendingMeasurementViewModel: AttachmentPreviewVM? = null
    private var viewSize: PreviewSize? = null
    /**
     * Runs in onViewSizeChanged to apply the pending model; it does nothing when there is none.
     */
    private val setViewModelRunnable = Runnable {
        pendingMeasurementViewModel?.let {
            setViewModel(it)
        }
    }

    init {
        // The retry manager is attached only when retries are enabled; fading is always disabled.
        if (retrySupports) DraweeViewRetryManager.attachToView(previewView)
        previewView.disableFadeAnimation()
    }

    private fun <INFO> addUniqueControllerListener(controller: AbstractDraweeController<*, INFO>, listener: ControllerListener<in INFO>) {
        // Removing the listener first keeps it from being registered twice when a controller is
        // reused.
        controller.removeControllerListener(listener)
        controller.addControllerListener(listener)
    }

    private fun applyViewModel(viewModel: AttachmentPreviewVM, viewSize: PreviewSize) {
        val attachmentSources = viewModel.sources.validate()
        val requests = createRequests(attachmentSources, viewSize)
        val abstractController = getAbstractController(previewView)
        // With no requests, the placeholder is shown, stored requests and the supplier flag are
        // cleared, and the image URI is reset.
        if (requests == null) {
            updatePlaceholder(viewModel.placeholder?.drawable)
            currentViewModel = viewModel
            mainImageRequest = null
            lowResImageRequest = null
            supplierWasSet = false
            previewView.setImageURI(null as String?)
            return
        } else if (abstractController == null || !supplierWasSet || isOtherAttachment(
                currentViewModel,
                viewModel
            )
        ) {
            // The fresh supplier must exist before createNewController, because the builder reads
            // currentSupplier.
            currentSupplier = RetainingDataSourceSupplier()
            val controller = createNewController().autoPlayGif(viewModel.autoPlayGif)
            if (retrySupports) controller.enableRetry()
            supplierWasSet = true
            previewView.controller = controller
        } else abstractController.autoPlayGif(viewModel.autoPlayGif)
        val isMainImageCached = requests.main.source.cached
        val isLowResPreviewCached = requests.lowRes?.source?.cached == true
        // The placeholder is skipped if either the main or the low-res source was already marked
        // cached by onRequestSuccess.
        val placeholder = if (isMainImageCached || isLowResPreviewCached) null else {
            viewModel.placeholder?.drawable
        }
        updatePlaceholder(placeholder)
        currentViewModel = viewModel
        mainImageRequest = requests.main.request
        lowResImageRequest = requests.lowRes?.request
        // The supplier content is swapped after the requests are stored, so failure callbacks can
        // match against mainImageRequest.
        currentSupplier.replaceSupplier(createSupplier(requests))
    }

    private fun AbstractDraweeController<*, *>.autoPlayGif(autoPlay: Boolean): AbstractDraweeController<*, *> {
        // Adds or removes the shared AutoPlayGifListener and returns the same controller so calls
        // can be chained.
        if (autoPlay) addUniqueControllerListener(this, AutoPlayGifListener)
        else removeControllerListener(AutoPlayGifListener)
        return this
    }

    private fun controllerCallback(callback: ControllerListener<ImageInfo?>.() -> Unit){
        // Without an external listener the event is dropped.
        val listener = controllerListener ?: return
        // пока родитель ожидает layout, вызов колбэка откладывается через post
        if (previewView.parent.isLayoutRequested) previewView.post { listener.callback() }
        else listener.callback()
    }

    /**
     * The builder reuses the view's old controller, attaches currentSupplier, keeps the last image
     * on failure and registers this delegate as the listener.
     */
    private fun createNewController(): AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
        .setOldController(previewView.controller)
        .setDataSourceSupplier(currentSupplier)
        .setRetainImageOnFailure(true)
        .setControllerListener(this@AttachmentPreviewDelegate)
        .build()

    private fun createRequests(attachments: List<AttachmentPreviewSource>, viewSize: PreviewSize) =
        AttachmentPreviewRequestsFactory.createRequests(attachments, viewSize, lowResPreviewMode, this)

    private fun createSupplier(request: AttachmentPreviewRequest): Supplier<DataSource<CloseableReference<CloseableImage>>> =
        Fresco.getImagePipeline().getDataSourceSupplier(
            request.request,
            null,
            ImageRequest.RequestLevel.FULL_FETCH
        )

    private fun createSupplier(requests: AttachmentPreviewRequests): Supplier<DataSource<CloseableReference<CloseableImage>>> =
        requests.lowRes?.let {
            // Main comes first and low-res second, because Fresco's increasing-quality supplier
            // expects suppliers ordered from highest to lowest quality.
            IncreasingQualityDataSourceSupplier.create(
                listOf(createSupplier(requests.main), createSupplier(it))
            )
        } ?: createSupplier(requests.main)

    private fun getAbstractController(view: SimpleDraweeView): AbstractDraweeController<*, *>? =
        view.controller as AbstractDraweeController<*, *>?

    private fun isOtherAttachment(old: AttachmentPreviewVM?, new: AttachmentPreviewVM) =
        old == null ||
            old.attachmentPrimaryId != new.attachmentPrimaryId ||
            old.attachmentSecondaryId != new.attachmentSecondaryId

    private fun updatePlaceholder(drawable: Drawable?) {
        // A null drawable clears the placeholder; otherwise the placeholder is shown with
        // CENTER_INSIDE scaling.
        if (drawable == null) {
            previewView.hierarchy.setPlaceholderImage(null)
            return
        }
        previewView.hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.CENTER_INSIDE)
    }

    private fun List<AttachmentPreviewSource>.validate(): List<AttachmentPreviewSource> {
        // Only the first source whose size equals localPreviewSize is checked. If its path has a
        // video MIME type, a copied list gets that entry's size changed to
        // localVideoMiniKindThumbnailSize. Either way the method returns at that point, and with
        // no such source the list comes back unchanged.
        forEachIndexed { index, source ->
            if (source.size == localPreviewSize) {
                val path = source.uri.path
                return if (path != null && MediaUtils.isVideo(MediaUtils.extractMime(path))) {
                    toMutableList().also {
                        it[index] = it[index].copy(size = localVideoMiniKindThumbnailSize)
                    }
                } else this
            }
        }
        return this
    }

    override fun onFailure(id: String?, throwable: Throwable?) {
        // Controller events are forwarded through controllerCallback, so they are deferred while
        // the parent awaits layout.
        controllerCallback { onFailure(id, throwable) }
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        controllerCallback { onIntermediateImageFailed(id, throwable) }
    }

    override fun onRelease(id: String?) {
        controllerCallback { onRelease(id) }
    }

    /** Ошибка запроса передаётся слушателю контроллера и, для основного запроса, менеджеру повторов. */
    override fun onRequestFailure(
        request: ImageRequest,
        requestId: String?,
        throwable: Throwable?,
        isPrefetch: Boolean
    ) {
        // Posted to the view, and the id is taken from the view's current controller rather than
        // from requestId; only a failure of the current main request reaches the retry manager.
        previewView.post {
            val id = getAbstractController(previewView)?.id
            controllerListener?.onFailure(id, throwable)
            if (mainImageRequest === request) DraweeViewRetryManager.onFailure(id, throwable)
        }
    }

    override fun onRequestSuccess(request: ImageRequest, requestId: String?, isPrefetch: Boolean) {
        // Mutates the matching source of the current view model by URI, which drives the
        // placeholder choice on the next apply.
        currentViewModel?.sources?.find { it.uri == request.sourceUri }?.cached = true
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        controllerCallback { onSubmit(id, callerContext) }
    }

    /** Высота и ширина вью приходят после измерения вью. */
    fun onViewSizeChanged(viewWidth: Int, viewHeight: Int) {
        // Storing the size first lets the runnable apply a model that arrived before measurement.
        viewSize = PreviewSize(viewWidth, viewHeight)
        setViewModelRunnable.run()
    }

    fun setViewModel(viewModel: AttachmentPreviewVM) {
        // Any pending runnable is dropped. With a known size the model is applied at once and the
        // pending one is cleared; otherwise the model is only remembered.
        previewView.removeCallbacks(setViewModelRunnable)
        viewSize?.let {
            pendingMeasurementViewModel = null
            applyViewModel(viewModel, it)
        } ?: {
            pendingMeasurementViewModel = viewModel
        }()
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        // Forwarded like the other controller events.
        controllerCallback { onFinalImageSet(id, imageInfo, animatable) }
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        controllerCallback { onIntermediateImageSet(id, imageInfo) }
    }
}
