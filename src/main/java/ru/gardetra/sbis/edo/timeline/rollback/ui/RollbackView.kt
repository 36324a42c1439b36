/*
 * Turns each RollbackModel into one of two layouts in the shared fragment binding. The content
 * layout shows rollback details with OK and cancel buttons, and the stub layout shows a title, an
 * optional loading indicator and one middle button. render picks the layout from the model type
 * and status. showContent and showStub each set the visibility of both layouts and of every
 * button, so either one can follow the other. User actions leave only through dispatch as
 * RollbackEvent values, and a Finished model without an error dispatches by itself.
 */
package ru.gardetra.sbis.edo.timeline.rollback.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineRollbackFragmentBinding
import ru.gardetra.sbis.edo.timeline.rollback.ui.primitives.RollbackEvent
import ru.gardetra.sbis.edo.timeline.rollback.ui.primitives.RollbackModel
import ru.gardetra.sbis.edo.timeline.rollback.ui.utils.RollbackPhasesToRemoveExtension
import ru.gardetra.sbis.edo.timeline.rollback.ui.utils.RollbackSignedFilesExtension

/**
 * Отображение для модуля отката.
 *
 * @property binding привязка к разметке.
 */
internal class RollbackView(private val binding: EdotimelineRollbackFragmentBinding) :
    BaseMviView<RollbackModel, RollbackEvent>() {

    /**
     * Taking ::class of the when turns it into an expression, so its branches must cover every
     * case of model.
     */
    override fun render(model: RollbackModel) {
        binding.root.isVisible = true

        when (model) {
            is RollbackModel.Content -> {
                // Status checks run in order and the first match wins; a status matching none
                // leaves the screen as it was last drawn.
                when {
                    model.status.isWaitingUserActionForRollback() -> showContent(model)
                    model.status.isRollbackInProgress() -> {
                        // Only the OK button changes here, so the content from the previous render
                        // stays on screen with the button in its progress state.
                        binding.edotimelineRollbackOkButton.state = SbisButtonState.IN_PROGRESS
                    }
                    model.status.isRollbackError() -> {
                        // A null error message hides the stub title through textOrGone, leaving
                        // only the button and the red marker.
                        showStub(
                            title = model.status.fieldRollbackError?.message,
                            buttonTitle = R.string.edotimeline_rollback_ok,
                            style = getDangerButtonStyle(),
                            isLoading = false
                        )
                    }
                    else -> Unit /* nop */
                }
            }
            is RollbackModel.Loading -> {
                // A title of " " is not empty, so it takes the error branch, and textOrGone then
                // hides it as blank. Only a null or "" title shows the loading stub with a spinner
                // and a cancel label.
                if (model.error?.title.isNullOrEmpty()) {
                    showStub(
                        title = binding.root.context.getString(R.string.edotimeline_rollback_loading_title),
                        buttonTitle = R.string.edotimeline_rollback_cancel,
                        style = getPrimaryButtonStyle(),
                        isLoading = true
                    )
                } else {
                    showStub(
                        title = model.error.title,
                        buttonTitle = R.string.edotimeline_rollback_ok,
                        style = getDangerButtonStyle(),
                        isLoading = false
                    )
                }
            }
            is RollbackModel.Finished -> {
                // Only null counts as success: a title of "" goes to the error stub with its title
                // hidden. On success no layout is drawn and the finish event asks to close the
                // parent as well.
                if (model.error?.title == null) {
                    dispatch(RollbackEvent.FinishButtonClicked(closeParent = true))
                } else {
                    showStub(
                        title = model.error.title,
                        buttonTitle = R.string.edotimeline_rollback_ok,
                        style = getDangerButtonStyle(),
                        isLoading = false
                    )
                }
            }
            is RollbackModel.UnexpectedError -> {
                // The stub is drawn before safeThrow, so the screen already shows the error
                // whatever safeThrow does.
                showStub(
                    title = binding.root.context.getString(R.string.edotimeline_rollback_unexpected_error),
                    buttonTitle = R.string.edotimeline_rollback_ok,
                    style = getDangerButtonStyle(),
                    isLoading = false
                )
                safeThrow(IllegalStateException("Unexpected error"))
            }
        }::class
    }

    private fun showContent(model: RollbackModel.Content) {
        // Hides the stub and the middle button in case a stub was shown before; showStub does the
        // reverse.
        binding.edotimelineRollbackStub.isVisible = false
        binding.edotimelineRollbackContent.isVisible = true
        binding.edotimelineRollbackMiddleButton.isVisible = false
        binding.edotimelineRollbackOkButton.isVisible = true
        binding.edotimelineRollbackCancelButton.isVisible = true

        // Listeners are set again on each content render, so each one acts on the newest model.
        binding.edotimelineRollbackOkButton.setOnClickListener { dispatch(RollbackEvent.ConfirmButtonClicked) }
        binding.edotimelineRollbackOkButton.state = SbisButtonState.ENABLED

        binding.edotimelineRollbackCancelButton.setOnClickListener {
            dispatch(RollbackEvent.FinishButtonClicked(closeParent = false))
        }

        binding.edotimelineRollbackRevertPhaseValue.text = getRevertPhaseName(model, binding.root.context)

        binding.edotimelineRollbackPhasesToRemoveValue.setExtension(RollbackPhasesToRemoveExtension(
            model.phasesToRemove
        ))

        binding.edotimelineRollbackSignedFilesValue.setExtension(RollbackSignedFilesExtension(
            model.signedFiles,
            model.viewerArgs,
            ::dispatch
        ))

        // Sets the movement method that handles touches on spans in the signed-files text, whose
        // extension is given dispatch.
        binding.edotimelineRollbackSignedFilesValue.movementMethod = SbisLinkMovementMethod

        // An empty list hides both its caption and its value instead of leaving an empty section.
        binding.edotimelineRollbackPhasesToRemoveTitle.isVisible = model.phasesToRemove.isNotEmpty()
        binding.edotimelineRollbackPhasesToRemoveValue.isVisible = model.phasesToRemove.isNotEmpty()
        binding.edotimelineRollbackSignedFilesTitle.isVisible = model.signedFiles.isNotEmpty()
        binding.edotimelineRollbackSignedFilesValue.isVisible = model.signedFiles.isNotEmpty()

        // The listener is always set, but it dispatches only when the model captured at this
        // render allows the phase to change.
        binding.edotimelineRollbackRevertPhaseValue.setOnClickListener {
            if (model.canChangePhase) {
                dispatch(RollbackEvent.PhaseClicked)
            }
        }
        binding.edotimelineRollbackMarker.apply {
            // The marker uses the brand colour here; showStub tints it with the danger colour.
            background.setTint(getColorFromAttr(context, DesignR.attr.brandColor))
            isVisible = true
        }
    }

    /**
     * Builds the phase label. When the phase can change, the whole name gets the secondary text
     * colour. " ?" is appended after the span is set, so with an exclusive span it keeps the
     * default colour: for the name "Phase A" the span covers 0..7 and " ?" sits at 7..9 outside
     * it.
     */
    private fun getRevertPhaseName(
        model: RollbackModel.Content,
        context: Context,
    ): SpannableStringBuilder {
        val revertPhaseNameSB = SpannableStringBuilder()
        revertPhaseNameSB.append(model.revertPhaseName)
        if (model.canChangePhase) {
            revertPhaseNameSB.setSpan(
                ForegroundColorSpan(getColorFromAttr(context, DesignR.attr.secondaryTextColor)),
                0,
                revertPhaseNameSB.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        revertPhaseNameSB.append(" ?")

        return revertPhaseNameSB
    }

    /**
     * subtitle defaults to null and no caller passes one, so the subtitle stays hidden.
     */
    private fun showStub(
        title: String?,
        subtitle: String? = null,
        @StringRes buttonTitle: Int,
        style: SbisButtonStyle,
        isLoading: Boolean
    ) {
        binding.edotimelineRollbackContent.isVisible = false
        binding.edotimelineRollbackStub.isVisible = true

        binding.edotimelineRollbackStubLoadingIndicator.isVisible = isLoading
        binding.edotimelineRollbackStubTitle.textOrGone(title)
        binding.edotimelineRollbackStubSubtitle.textOrGone(subtitle)

        binding.edotimelineRollbackOkButton.isVisible = false
        binding.edotimelineRollbackCancelButton.isVisible = false
        binding.edotimelineRollbackMiddleButton.isVisible = true
        binding.edotimelineRollbackMiddleButton.style = style
        binding.edotimelineRollbackMiddleButton.title = SbisButtonTitle(binding.root.context.getString(buttonTitle))
        // Whatever its label, the middle button always dispatches the finish event without closing
        // the parent.
        binding.edotimelineRollbackMiddleButton.setOnClickListener {
            dispatch(RollbackEvent.FinishButtonClicked(closeParent = false))
        }

        binding.edotimelineRollbackMarker.apply {
            background.setTint(getColorFromAttr(context, DesignR.attr.dangerColor))
            // The marker is hidden while loading and shown in the danger colour for error stubs.
            isVisible = !isLoading
        }
    }

    /**
     * Hides the view for null, empty or whitespace-only text. Otherwise it shows the view and sets
     * the text; hiding leaves the old text in place but unseen.
     */
    private fun SbisTextView.textOrGone(text: CharSequence?) {
        if (text.isNullOrBlank()) {
            isGone = true
        } else {
            isVisible = true
            this.text = text
        }
    }
}
