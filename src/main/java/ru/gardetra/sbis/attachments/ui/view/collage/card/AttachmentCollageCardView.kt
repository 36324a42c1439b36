/*
 * A collage card for one attachment that adds signature badges and an upload progress overlay,
 * with error and remove controls, to the preview and title handled by the base card. On update,
 * the card compares the model's local id with the one bound last, and only when it differs does it
 * rebuild the progress. setupProgress maps the model's property upload state to a loading
 * UploadState, applies it, then launches a coroutine on mainScope that follows
 * UploadStatesObserver for that uuid. Click listeners read the observer's current state to choose
 * retry or delete through uploadActionsHandler. release stops collection but keeps the scope
 * usable, while onDestroy also cancels the scope itself.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.models.AttachmentUploadModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentForeignSignsCountModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.models.property.isSuccess
import ru.gardetra.sbis.attachments.models.property.UploadState as PropertyUploadState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.UploadStatesObserver
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCollageCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionsHandler
import ru.gardetra.sbis.attachments.ui.view.progress.defCancelIcon
import ru.gardetra.sbis.attachments.ui.view.progress.defRestartIcon
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentCollageCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
) : AttachmentCardBaseView<AttachmentVM>(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
) {

    /**
     * Assigned in inflate; any member that touches binding needs inflate to have run first.
     */
    private lateinit var binding: AttachmentCollageCardViewBinding

    /**
     * Local id of the last bound model, with 0 stored as null; update compares against it to
     * decide whether progress must be rebuilt, and release and the retry click clear it to force a
     * rebuild.
     */
    private var currentLocalId: Long? = null
    /**
     * Coroutine collecting upload states for the current uuid; clearProgress cancels it, so at
     * most one collection is live per card.
     */
    private var uploadStateJob: Job? = null
    /**
     * MainScope dispatches on the main thread, so applyUploadState can touch views from inside the
     * collection.
     */
    private val mainScope = MainScope()

    /**
     * Read only in resetProgress, so changing it takes effect on the next update whose local id
     * differs.
     */
    var isProgressEnabled: Boolean = false
    /**
     * Which of its three callbacks are non-null decides which upload controls are shown and which
     * icons are set.
     */
    internal var uploadActionsHandler: AttachmentUploadActionsHandler? = null
        private set

    override val layoutId: Int
        get() = R.layout.attachment_collage_card_view
    override val preview: AttachmentPreviewViewV2 get() = binding.attachmentsUiPreview
    override val titleView: TextView get() = binding.attachmentsUiTitle
    override val cornerRadius: Int
        get() = BorderRadius.X3S.getDimenPx(context)
    override val clickableView: View get() = binding.attachmentsUiClickableView


    init {
        elevation = 0f
        setBackgroundResource(R.drawable.attachment_collage_card_bg)
    }


    /**
     * Binding is created right after super.inflate; listeners are attached only once the binding
     * exists.
     */
    override fun inflate() {
        super.inflate()
        binding = AttachmentCollageCardViewBinding.bind(this)
        binding.attachmentsUiBadgeContainer.attachmentsUiTypeBadge.isVisible = false
        binding.attachmentsUiError.setSabyIcon(SabyIcon.Icon.alertNull)
        binding.attachmentsUiRemove.setSabyIcon(SabyIcon.Icon.close)

        setupListeners()
    }

    internal fun release() {
        // cancelChildren stops the running collection but leaves the scope alive for later
        // launches, unlike onDestroy.
        mainScope.coroutineContext.cancelChildren()
        currentLocalId = null
    }

    internal fun onDestroy() {
        release()
        mainScope.cancel()
    }

    internal fun isImageOrVideo(): Boolean {
        // A null model yields false.
        return model?.type == FileUtil.FileType.IMAGE || model?.type == FileUtil.FileType.VIDEO
    }

    internal fun configureSignaturesView(forceHide: Boolean) {
        // forceHide makes takeIf return null, so forced hiding and a model that is not
        // AttachmentFlagsModel both take the same branch: hide the whole badge container and
        // return.
        val model = (model as? AttachmentFlagsModel)?.takeIf { it ->
            !forceHide
        } ?: run {
            binding.attachmentsUiBadgeContainer.attachmentsUiBadgeContainer.isVisible = false
            return
        }

        val isSignedByOthers = model.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS)
        val isSignedByMe = model.hasFlag(AttachmentFlag.SIGNED_BY_ME)

        binding.attachmentsUiBadgeContainer.apply {
            attachmentsUiSignedByMeBadge.isVisible = isSignedByMe
            attachmentsUiSignedByOthersBadge.isVisible = isSignedByOthers
            // The container shows when at least one badge does; with neither flag it is hidden.
            attachmentsUiBadgeContainer.isVisible = isSignedByOthers || isSignedByMe
            // The count is only written for models carrying foreign sign counts; others keep the
            // badge's current value.
            if (model is AttachmentForeignSignsCountModel) {
                attachmentsUiSignedByOthersBadge.signatureCount = model.foreignSignsCount
            }
        }
    }

    /**
     * Icons are chosen at call time: the cancel icon only with a delete callback, the restart icon
     * only with a retry callback.
     */
    internal fun setUploadActionsHandler(handler: AttachmentUploadActionsHandler?) {
        uploadActionsHandler = handler
        binding.attachmentsUiLoadingProgress.apply {
            cancelIcon = if (isRemoveEnabled()) defCancelIcon else null
            restartIcon = if (isRetryEnabled()) defRestartIcon else null
        }
    }

    internal fun setOutlineVisibility(isVisible: Boolean) {
        binding.attachmentsUiOutline.isVisible = isVisible
    }

    override fun update(viewModel: AttachmentVM) {
        // A localId of 0 maps to null, so a missing id and an id of 0 compare as equal.
        val newLocalId = this.model?.id?.localId.takeIf { it != 0L }

        val isSameLocalId = currentLocalId == newLocalId
        currentLocalId = newLocalId
        super.update(viewModel)

        updateTitleVisibility()
        updateCameraIconVisibility()

        // Rebinding the same attachment keeps the live collection and running animations instead
        // of restarting them.
        if (!isSameLocalId) {
            resetProgress()
        }
    }

    //region Progress

    private fun resetProgress() {
        if (isProgressEnabled) {
            setupProgress()
        } else {
            clearProgress()
        }
    }

    private fun setupProgress() {
        (model as? AttachmentUploadModel)?.let { model ->
            val uuid = model.id.localUuid ?: return
            val uploadState = model.state.toLoadingUploadState(uuid)

            // clearProgress also cancels the previous collection and resets the play icon before
            // the new state is drawn.
            clearProgress()
            applyUploadState(uploadState)

            uploadStateJob?.cancel()
            // Follow further upload state changes of this attachment
            uploadStateJob = mainScope.launch {
                // The initial state is passed in and filtered out with !=, so a value equal to
                // what was just applied does not redraw or restart animations.
                UploadStatesObserver.collectById(uuid, uploadState) { newState ->
                    if (newState != uploadState) {
                        applyUploadState(newState)
                    }
                }
            }
        }
    }

    /**
     * An InProcessing value that counts as success becomes UploadCompleted with empty strings;
     * otherwise progress is capped, e.g. startProgress 130 becomes 100. Error becomes
     * UploadFailure carrying its message.
     */
    internal fun PropertyUploadState.toLoadingUploadState(uuid: UUID): UploadState {
        return when (this) {
            is PropertyUploadState.InProcessing -> {
                if (isSuccess()) {
                    UploadCompleted(uuid, "", "")
                } else {
                    UploadInProcessing(uuid, startProgress.coerceAtMost(100))
                }
            }
            is PropertyUploadState.Error -> UploadFailure(uuid, errorMessage)
        }
    }

    private fun applyUploadState(state: UploadState) {
        when (state) {
            is UploadInProcessing -> {
                binding.attachmentsUiLoadingProgress.onProgress(state.progress)
                // While progress is drawn the play icon is kept transparent rather than gone, so
                // it can fade back in later.
                cancelPlayIconAnimation()

                binding.attachmentsUiLoadingProgress.isVisible = true
                binding.attachmentsUiError.isVisible = false
                binding.attachmentsUiRemove.isVisible = false
            }
            is UploadCompleted -> {
                binding.attachmentsUiLoadingProgress.onDone()
                // The play icon fades in only after the progress hides, and only if it is visible,
                // which updateCameraIconVisibility allows for video alone.
                binding.attachmentsUiLoadingProgress.animatedHide {
                    if (binding.attachmentsUiPlayIcon.isVisible) {
                        animateShowing(binding.attachmentsUiPlayIcon)
                    }
                }
                binding.attachmentsUiError.isVisible = false
                binding.attachmentsUiRemove.isVisible = false
            }
            is UploadFailure -> {
                binding.attachmentsUiLoadingProgress.onError()
                cancelPlayIconAnimation()

                // On failure the progress view stays visible only when a retry callback exists,
                // since clicking it triggers retry.
                binding.attachmentsUiLoadingProgress.isVisible = isRetryEnabled()
                binding.attachmentsUiError.isVisible = isErrorEnabled()
                binding.attachmentsUiRemove.isVisible = isRemoveEnabled()
            }
            else -> clearProgress()
        }
    }

    private fun cancelPlayIconAnimation() {
        binding.attachmentsUiPlayIcon.animate().cancel()
        // Alpha 0 keeps the icon laid out; animateShowing then fades it from 0 to 1.
        binding.attachmentsUiPlayIcon.alpha = 0f
    }

    /**
     * Resets the overlay to idle: progress zeroed and hidden, play icon fully opaque, error and
     * remove hidden, collection cancelled.
     */
    private fun clearProgress() {
        binding.attachmentsUiLoadingProgress.onProgress(0)
        binding.attachmentsUiLoadingProgress.isVisible = false
        binding.attachmentsUiLoadingProgress.cancelAnimate()
        binding.attachmentsUiPlayIcon.let {
            it.animate().cancel()
            it.alpha = 1f
        }
        binding.attachmentsUiError.isVisible = false
        binding.attachmentsUiRemove.isVisible = false

        uploadStateJob?.cancel()
    }

    private fun isErrorEnabled(): Boolean {
        // Non-null callback means the error control may be shown on failure.
        return uploadActionsHandler?.onErrorUploadClicked != null
    }

    private fun isRemoveEnabled(): Boolean {
        return uploadActionsHandler?.onDeleteUploadClicked != null
    }

    private fun isRetryEnabled(): Boolean {
        return uploadActionsHandler?.onRetryUploadClicked != null
    }

    /**
     * A 200 ms decelerating fade to full opacity; the end listener also sets alpha to 1.
     */
    private fun animateShowing(view: View) {
        view.animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(200L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.alpha = 1f
                }
            })
            .start()
    }

    private fun setupListeners() {
        binding.attachmentsUiLoadingProgress.apply {
            // The action follows the observer's current state, not what is drawn: a failure
            // retries, an in-process upload deletes, anything else is ignored; repeated clicks
            // within 800 ms are blocked.
            preventDoubleClickListener(800L) {
                val localUuid = model?.id?.localUuid ?: return@preventDoubleClickListener
                val model = model ?: return@preventDoubleClickListener
                when (UploadStatesObserver.getById(localUuid)) {
                    is UploadFailure -> {
                        // Clearing the stored id makes the next update for this same attachment
                        // rebuild progress, and clearing the observer state drops the old failure
                        // before retry.
                        currentLocalId = null
                        UploadStatesObserver.clearState(localUuid)
                        uploadActionsHandler
                            ?.onRetryUploadClicked
                            ?.invoke(model)
                    }
                    is UploadInProcessing -> {
                        uploadActionsHandler
                            ?.onDeleteUploadClicked
                            ?.invoke(model)
                    }
                    else -> Unit
                }
            }
        }

        // The remove area calls delete directly, whatever the upload state.
        binding.attachmentsUiRemoveClickArea.preventDoubleClickListener {
            val model = model ?: return@preventDoubleClickListener
            uploadActionsHandler
                ?.onDeleteUploadClicked
                ?.invoke(model)
        }
        // The error click is handled by ErrorUploadClickHandler, which is given the binding and
        // this card.
        binding.attachmentsUiErrorClickArea.preventDoubleClickListener(ErrorUploadClickHandler(binding, this))
    }

    private fun updateCameraIconVisibility() {
        // The play icon is shown only for VIDEO; images and other types hide it.
        binding.attachmentsUiPlayIcon.isVisible = model?.type == FileUtil.FileType.VIDEO
    }

    /**
     * Title and divider are hidden together for images and video and shown for all other types.
     */
    private fun updateTitleVisibility() {
        val isImageOrVideo = isImageOrVideo()
        binding.attachmentsUiTitle.isVisible = !isImageOrVideo
        binding.attachmentsUiTitleDivider.isVisible = !isImageOrVideo
    }

    //endregion Progress
}
