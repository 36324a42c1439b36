/*
 * Base fragment for confirmation dialogs that reports its lifecycle on a feature event bus. Resume
 * and pause post Focused and Unfocused info events. When the parent is a
 * ContainerMovableDialogFragment, onCreate captures it and hooks its state callback. The hook
 * posts one Dismissed event when the container will no longer be on top while the activity is
 * resumed. Closing dismisses the captured container, or navigates back if there is none. A
 * NullPointerException passed to onNpe finishes the whole activity.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.navigateBack
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Фрагмент диалога подтверждения действий.
 */
internal abstract class ConfirmationFragment: Fragment(), NpeHandler, BusScopeHolder<FeatureEvent> {

    /**
     * Set only when the parent is a ContainerMovableDialogFragment. Cleared in onDestroy.
     */
    private var movableContainer: ContainerMovableDialogFragment? = null
    override val coroutineScope: CoroutineScope
        get() = lifecycleScope

    private val tag: String = CONFIRMATION_DIALOG_TAG

    /**
     * Отправить ивент.
     */
    fun send(event: FeatureEvent) {
        postOnBus(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMovableParentClosing()
    }

    override fun onDestroy() {
        movableContainer = null
        super.onDestroy()
    }

    private fun setupMovableParentClosing() {
        movableContainer = (parentFragment as? ContainerMovableDialogFragment)?.apply {
            stateCallback = { willBeOnTop ->
                val isResumed =
                    activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
                if (!willBeOnTop && isResumed) {
                    // The callback is replaced before sending, so the Dismissed event fires at
                    // most once per container.
                    stateCallback = {}
                    send(FeatureEvent.InfoEventCaptured(InfoEvent.Dismissed(CONFIRMATION_DIALOG_TAG)))
                }
            }
        }
    }

    /**
     * запросить закрытие подтверждения;
     */
    fun close() {
        runCatching {
            // Any failure while dismissing or navigating back is only logged, so close does not
            // throw to its callers.
            movableContainer?.dismissAllowingStateLoss() ?: navigateBack()
        }.onFailure {
            log(it)
        }
    }

    internal fun closeDetached() {
        // Unlike close, this skips the movable container and navigates back without a callback.
        navigateBack(hasCallback = false)
    }

    override fun onNpe(exception: NullPointerException) {
        super.onNpe(exception)
        requireActivity().finish()
    }

    override fun onPause() {
        super.onPause()
        send(FeatureEvent.InfoEventCaptured(InfoEvent.Unfocused(tag)))
    }

    override fun onResume() {
        super.onResume()
        send(FeatureEvent.InfoEventCaptured(InfoEvent.Focused(tag)))
    }
}
