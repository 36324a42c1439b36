/*
 * Drives the remove button, error icon, progress view and optional play icon of one message
 * attachment row from its UploadState. bind remembers the attachment's local id and the last
 * applied state. A new id gets its state applied at once, while a change for the same id is
 * applied with fades. updateProgress feeds new progress values through the same applyState path
 * until the state becomes successful or an error. Taps are sent to the listener only when the
 * tapped control is visible, or when the current state calls for a cancel or a restart.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.property.isSuccess
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.progress.ProgressView
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация элементов управления для вложении сообщения.
 *
 * @param view                      корневая вью
 * @param documentIconParamsBuilder построитель параметров иконки документа.
 *
 */
internal class MessageAttachmentControlsViewBinder(
    view: View,
    documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context)
) : AttachmentControlsViewBinder(view, documentIconParamsBuilder) {

    /**
     * Local id of the attachment last passed to bind. It is reset to null when the view detaches,
     * so the next bind treats the row as new and applies the state without animation.
     */
    private var currentId: Long? = null

    /**
     * A copy of the last applied state. bind compares it with the incoming state, and the progress
     * tap and updateProgress read it. It stays null until the first applyState call.
     */
    private var currentState: UploadState? = null

    private var listener: UploadActionClickHandler? = null

    private val removeView: SbisTextView = view.findViewById(R.id.attachments_ui_remove)!!

    private val removeClickArea: View = view.findViewById(R.id.attachments_ui_remove_click_area)!!

    /**
     * These three flags are read on every applyState call, so changing one only partly updates the
     * view until the next state is applied.
     */
    private var deletable = true

    private var restartable = false

    private var errorVisible = false

    private val progressView: ProgressView = view.findViewById(R.id.attachments_ui_loadingProgress)!!

    private val errorView: SbisTextView = view.findViewById(R.id.attachments_ui_error)!!

    private val errorClickArea: View = view.findViewById(R.id.attachments_ui_error_click_area)!!

    /**
     * May be absent from the layout, so every use goes through a safe call.
     */
    private val playIcon: View? = view.findViewById(R.id.attachments_ui_playIcon)

    init {
        removeView.setSabyIcon(SabyIcon.Icon.close)
        errorView.setSabyIcon(SabyIcon.Icon.alertNull)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // игнорируем
            }

            override fun onViewDetachedFromWindow(v: View) {
                currentId = null
            }
        })
        // The click areas are never hidden by this class, so each tap checks that its icon is
        // visible before it reaches the listener.
        removeClickArea.preventDoubleClickListener {
            if (removeView.visibility == View.VISIBLE) listener?.onDeleteClick()
        }
        errorClickArea.preventDoubleClickListener {
            if (errorView.visibility == View.VISIBLE) listener?.onErrorClick()
        }
        // Taps are ignored for 800 ms after a tap. While processing is not yet successful, a tap
        // cancels through onDeleteClick. In Error, a tap calls onRestartClick. Any other state
        // does nothing.
        progressView.preventDoubleClickListener(800) {
            when (val state = currentState) {
                is UploadState.InProcessing ->
                    if (!state.isSuccess()) {
                        listener?.onDeleteClick()
                    }
                is UploadState.Error ->
                    listener?.onRestartClick()
                else -> Unit
            }
        }
    }

    /**
     * Fades the view to full opacity over 200 ms and makes it VISIBLE as the fade starts. Callers
     * that want a fade from nothing must set alpha to 0 first, as is done for removeView.
     */
    private fun animateShowing(view: View) {
        view.animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
            .start()
    }

    private fun applyState(state: UploadState, animateComplete: Boolean) {
        val visible = View.VISIBLE
        val invisible = View.INVISIBLE
        when (state) {
            is UploadState.InProcessing -> {
                if (state.isSuccess()) {
                    progressView.onDone()
                    errorView.visibility = invisible
                    if (animateComplete) {
                        // The play icon fades in only after the progress view has finished hiding.
                        progressView.animatedHide {
                            playIcon?.let(::animateShowing)
                        }
                        if (deletable) {
                            removeView.visibility = visible
                            removeView.alpha = 0f
                            animateShowing(removeView)
                        } else {
                            // Stops any fade still running, so it cannot leave the hidden button
                            // half shown.
                            removeView.animate().cancel()
                            removeView.visibility = invisible
                        }
                    } else {
                        progressView.cancelAnimate()
                        progressView.visibility = invisible
                        removeView.visibility = if (deletable) visible else invisible
                        removeView.animate().cancel()
                        playIcon?.run {
                            animate().cancel()
                            alpha = 1f
                        }
                    }
                } else {
                    progressView.cancelAnimate()
                    progressView.onProgress(state.startProgress)
                    progressView.visibility = visible

                    removeView.animate().cancel()
                    removeView.visibility = invisible
                    errorView.visibility = invisible

                    playIcon?.run {
                        animate().cancel()
                        alpha = 0f
                    }
                }
                // The stored copy is what bind compares against with ==.
                currentState = state.copy()
            }
            is UploadState.Error -> {
                progressView.onError()
                // Progress is shown in Error only when the row is restartable, because a tap on it
                // then triggers onRestartClick.
                progressView.visibility = if (restartable) visible else invisible
                removeView.visibility = if (deletable) visible else invisible
                errorView.visibility = if (errorVisible) visible else invisible
                playIcon?.alpha = 0f
                currentState = state.copy()
            }
        }
    }

    /**
     * Success or Error both count as final, so updateProgress stops changing the view once either
     * is reached.
     */
    private fun UploadState.isAlreadyCompleted() = isSuccess() || this is UploadState.Error

    /**
     * For example, binding id 5 for the first time applies its state at once. Binding id 5 again
     * with an equal state returns early. Binding id 5 with a new successful state runs the
     * animated completion.
     */
    override fun bind(attachment: AttachmentRegisterModel, limitModel: VisibleLimitModel) {
        super.bind(attachment, limitModel)
        val localId = attachment.id.localId
        if (currentId == null || currentId != localId) {
            // A recycled row may still be running the progress animation of a previous attachment.
            progressView.cancelAnimate()
            applyState(attachment.state, false)
        } else {
            if (currentState == attachment.state) return
            applyState(attachment.state, true)
        }
        currentId = localId
    }

    /**
     * Turning deletion off hides the button (GONE) and clears the progress view's cancel icon
     * right away. Turning it on only takes effect at the next applyState call.
     */
    override fun setDeletable(deletable: Boolean) {
        this.deletable = deletable
        if (!deletable) {
            removeView.visibility = View.GONE
            progressView.cancelIcon = null
        }
    }

    override fun setRestartable(restartable: Boolean) {
        this.restartable = restartable
        if (!restartable) {
            progressView.restartIcon = null
        }
    }

    /**
     * Turning the error icon on only takes effect at the next applyState call that sees an Error
     * state.
     */
    override fun setErrorVisible(errorVisible: Boolean) {
        this.errorVisible = errorVisible
        if (!errorVisible) errorView.visibility = View.GONE
    }

    override fun setOnClickListener(listener: UploadActionClickHandler?) {
        this.listener = listener
    }

    /**
     * Nothing happens before a state has been applied. For example, with InProcessing current and
     * a call of updateProgress(60), a new InProcessing(60) is applied.
     */
    override fun updateProgress(progress: Int) {
        currentState?.let {
            if (!it.isAlreadyCompleted()) {
                applyState(UploadState.InProcessing(progress), true)
            }
        }
    }

}
