/*
 * Hosts one image content view and turns attachment preview view models into load requests on it.
 * Loading needs a target size, which onSizeChanged takes from the larger side of the view. A model
 * set before the view has a non-zero size is held as pending and applied once a size arrives, and
 * only the latest pending model is kept. Each applied model updates the placeholder and picks a
 * request by content kind. The load runs in silent mode when the model's id matches the previous
 * model. Subclasses supply the callback passed with each request.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContent
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.saby_image.decl.SabyImageApi
import ru.gardetra.sbis.saby_image.decl.SabyImageLoadingCallback
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale
import ru.gardetra.sbis.saby_image.decl.SabyImageTargetSize
import kotlin.math.max

/**
 * Вью-обёртка для нативной библиотеки отображения вложений.
 * Совместима с [AttachmentPreviewViewModel].
 *
 * @param T тип контентной вью
 *
 * @property contentView вью, отображающая контент
 *
 * @see [SabyImageScalableView]
 */
abstract class BaseAttachmentPreviewView<T : View> : ViewGroup
        where T : SabyImageApi {

    // Assigned once in the constructor and added as the only child.
    val contentView: T

    // Stays null until the view gets a non-zero size. While it is null, setViewModel only stores
    // the model as pending.
    private var resizeOptions: SabyImageTargetSize? = null
    // The last applied model, compared with the next one to decide silent mode.
    private var oldViewModel: AttachmentPreviewViewModel? = null
    // Holds only the most recent model set before sizing; it is cleared once applied.
    private var pendingViewModel: AttachmentPreviewViewModel? = null

    @Suppress("LeakingThis")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
        contentView: T
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.contentView = contentView

        // Fading is off from construction; callers can turn it back on with setFadeDuration.
        setFadeDuration(0u)

        super.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    // Passed with every load of URL or Uri content; subclasses decide where the events go.
    abstract val loadingCallback: SabyImageLoadingCallback

    // A null first argument gives false, so a first model never loads silently. Otherwise a match
    // on either primaryId or secondaryId counts as the same; equal primaryId with different
    // secondaryId still returns true.
    private fun isSame(viewModel1: AttachmentPreviewViewModel?, viewModel2: AttachmentPreviewViewModel?): Boolean {
        return if (viewModel1 == null) {
            false
        } else {
            when {
                viewModel1.id.primaryId == viewModel2?.id?.primaryId -> true
                viewModel1.id.secondaryId == viewModel2?.id?.secondaryId -> true
                else -> false
            }
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The child is placed at the origin with its measured size; the bounds given to this view
        // are not used.
        contentView.layout(0, 0, contentView.measuredWidth, contentView.measuredHeight)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs go to the child unchanged, and this view then takes exactly the
        // child's measured size.
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(contentView.measuredWidth, contentView.measuredHeight)
    }

    public override fun onSizeChanged(viewWidth: Int, viewHeight: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(viewWidth, viewHeight, oldw, oldh)

        // For example, 300×400 gives a target of 400, and 0×0 gives null, which keeps models
        // pending.
        val viewSize = max(viewWidth, viewHeight).toUInt()
        resizeOptions = if (viewSize > 0u) SabyImageTargetSize(viewSize) else null

        if (resizeOptions != null) {
            // Replays the pending model on the first usable size; setViewModel then clears it.
            pendingViewModel?.let { viewModel -> setViewModel(viewModel) }
        }
    }

    /** @see SabyImageApi.setAutoPlayAnimation */
    fun setAutoPlayAnimation(autoPlayAnimation: Boolean) {
        contentView.setAutoPlayAnimation(autoPlayAnimation)
    }

    /** @see SabyImageApi.setAnimationFadeDuration */
    fun setFadeDuration(durationMs: UInt) {
        contentView.setAnimationFadeDuration(durationMs.toInt())
    }

    /**
     * Обновить заглушку. Установка null удаляет заглушку.
     *
     * @param placeholder заглушка
     */
    fun setPlaceholder(placeholder: AttachmentPreviewPlaceholder?) {
        // A null placeholder, or one without a drawable, removes the placeholder. Otherwise the
        // drawable is drawn centered.
        contentView.setPlaceholder(placeholder?.drawable?.let { SabyImagePlaceholder(it, SabyImageScale.CENTER) })
    }

    /** @see SabyImageApi.setCornerRadius */
    fun setRadius(radius: SbisDimen) {
        contentView.setCornerRadius(radius)
    }

    /** @see SabyImageApi.setScale */
    fun setScale(scale: SabyImageScale) {
        contentView.setScale(scale)
    }

    /**
     * Обновить модель просмотра и запустить этим обновление просмотра.
     *
     * @param model модель вью
     */
    fun setViewModel(model: AttachmentPreviewViewModel) {
        // The field is copied into a local so it can be smart-cast to non-null below.
        val resizeOptions = this.resizeOptions
        if (resizeOptions == null) {
            pendingViewModel = model
            return
        }
        // Cleared so that a later size change does not apply this model a second time.
        pendingViewModel = null

        setPlaceholder(model.placeholder)
        // Compared before oldViewModel is replaced, so the check is against the previously applied
        // model.
        val isSame = isSame(model, oldViewModel)

        when (val content = model.content) {
            is AttachmentPreviewContent.BySizeableUrl -> contentView.load(
                request = SabyImageRequest(content.sizeableUrl, resizeOptions = resizeOptions),
                callback = loadingCallback,
                silentMode = isSame
            )
            is AttachmentPreviewContent.ByUri -> contentView.load(
                request = SabyImageRequest(content.uri, resizeOptions = resizeOptions),
                callback = loadingCallback,
                silentMode = isSame
            )
            // With no content, Uri.EMPTY is loaded with only the request argument, so
            // loadingCallback is not passed for it.
            null -> contentView.load(SabyImageRequest(Uri.EMPTY))
        }

        // Stored after the request is issued, so the next call compares against this model.
        oldViewModel = model
    }
}
