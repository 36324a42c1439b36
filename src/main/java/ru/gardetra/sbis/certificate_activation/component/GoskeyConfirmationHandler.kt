/*
 * Tracks one Goskey confirmation for a fragment host and decides, on each change of the operation,
 * whether to show the confirmation panel, open the external app or close with a reason. show binds
 * the operation to a fragment and registers the handler as its lifecycle observer; onResume then
 * starts collecting source.changes, and each emission triggers read, which leads to showWaiting or
 * close. The Binding flags and mutableState are the shared state: once close or dispose sets
 * closing, active returns null and every later callback, read result or cancel result is dropped.
 * Events and popup messages leave only through listener.
 */
package ru.gardetra.sbis.certificate_activation.component

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.data.GoskeyOperationSource
import ru.gardetra.sbis.certificate_activation.domain.GoskeyCancelResult
import ru.gardetra.sbis.certificate_activation.domain.GoskeyOperationState
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationMode
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationState
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationUi
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey.GoskeyContentCreator
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey.installGoskeyIfMissing
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey.runGoskeyIfInstalled
import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl
import ru.gardetra.sbis.certificate_activation.router.ConfirmationPanel
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.CancellationRejectionReason
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationCloseReason
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor

/**
 * Наблюдает за активным ГосКлюч-подтверждением и управляет внешним Android-приложением.
 */
internal class GoskeyConfirmationHandler(
    private val scope: CoroutineScope,
    private val source: GoskeyOperationSource,
    private val router: CertificateActivationRouterImpl,
    private val listener: ActivationFeedback,
) : ActivationHandler, DefaultLifecycleObserver, SavedConfirmationUi {

    /**
     * Stays null until the first attach, so every copy call made through ?. before that leaves the
     * state null.
     */
    private val mutableState: MutableLiveData<SavedConfirmationState?> = MutableLiveData(null)

    /**
     * Holds at most one operation; it is never cleared, so a closing binding keeps blocking attach
     * for other operations.
     */
    private var binding: Binding? = null
    /**
     * The collecting job; retry replaces it and close or dispose cancel it.
     */
    private var observation: Job? = null

    // Возвращает привязку только для той же операции, которая ещё не закрывается.
    private fun active(operationId: String): Binding? {
        val current = binding
        return if (current != null && current.operationId == operationId && !current.closing) {
            current
        } else {
            null
        }
    }

    private fun attach(
        owner: Fragment,
        reference: ConfirmationReference,
        mode: SavedConfirmationMode,
    ) {
        val operationId = reference.operationId
        val current = binding
        // A request for another operation, or for any operation once closing has begun, is
        // ignored.
        if (current != null && (current.operationId != operationId || current.closing)) {
            return
        }
        if (current == null) {
            // The owner is held weakly, so the binding does not keep a destroyed fragment alive.
            val next = Binding(reference = reference, mode = mode, owner = WeakReference(owner))
            binding = next
            mutableState.value = SavedConfirmationState(next.mode)
        } else {
            // A repeated show for the same operation only moves the observer to the new fragment,
            // so the handler is never registered on two lifecycles.
            current.owner.get()?.lifecycle?.removeObserver(this)
            current.owner = WeakReference(owner)
        }
        // A lifecycle replays its current state to a new observer, so attaching to an already
        // resumed fragment calls onResume at once and starts observation.
        owner.lifecycle.addObserver(this)
    }

    override fun show(
        owner: Fragment,
        request: ActivationRequest,
        popoverAnchor: PinCodeAnchor?,
    ) {
        // The request must be an ActivationRequest.Observe; any other type throws
        // ClassCastException.
        val observe = request as ActivationRequest.Observe
        // Only invitation requests get Invitation mode, which is the only mode that may
        // auto-launch the app.
        val mode = if (request is ActivationRequest.GoskeyInvitation) {
            SavedConfirmationMode.Invitation
        } else {
            SavedConfirmationMode.Waiting
        }
        attach(owner = owner, reference = observe.reference, mode = mode)
    }

    override val observedOperation: ConfirmationReference?
        get() = binding?.reference

    override val state: LiveData<SavedConfirmationState?>
        get() = mutableState

    override fun handleHostClosing(): Boolean {
        // Closes with HOST_CLOSED if bound; close does nothing when the binding is already
        // closing, and true is returned in every case.
        binding?.let { current -> close(current.operationId, ConfirmationCloseReason.HOST_CLOSED) }
        return true
    }

    override fun onPause(owner: LifecycleOwner) {
        // Any pause revokes auto-launch, and because hasResumedOnce is already set, a later resume
        // does not grant it again.
        binding?.autoLaunchAllowed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        val current = binding ?: return
        // Only the first resume grants auto-launch, and only in Invitation mode; for example, an
        // invitation paused before its first read never launches the app by itself.
        if (!current.hasResumedOnce) {
            current.hasResumedOnce = true
            current.autoLaunchAllowed = current.mode == SavedConfirmationMode.Invitation
        }
        // Наблюдение перезапускается, если оно не активно или последнее чтение завершилось ошибкой.
        val terminal = observation?.isActive != true || mutableState.value?.readFailed == true
        if (!terminal) return
        // retry does nothing if the binding is closing.
        retry(current.operationId)
    }

    override fun retry(operationId: String) {
        val current = active(operationId) ?: return
        // Cancelling the old job first keeps a single collector writing state.
        observation?.cancel()
        observation = scope.launch {
            try {
                // The emitted value is not used; each emission only triggers a fresh read of the
                // full operation state.
                source.changes(operationId).collect {
                    read(current)
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancelling the job is not reported as a read failure.
                throw cancellation
            } catch (error: Exception) {
                log(this, error)
                // A failing flow ends the job; the next onResume restarts it, since the job is
                // inactive and readFailed is set.
                reportReadFailure(current)
            }
        }
    }

    private suspend fun read(current: Binding) {
        try {
            val processState = source.read(current.operationId)
            // The binding may have been closed while read was suspended, so a late result must not
            // touch state or the router.
            if (active(current.operationId) == null) return
            // A successful read clears the error left by an earlier failed read.
            mutableState.value = mutableState.value?.copy(readFailed = false)
            when (processState) {
                is GoskeyOperationState.Waiting -> showWaiting(current, processState)
                GoskeyOperationState.ResultReady ->
                    close(current.operationId, ConfirmationCloseReason.RESULT_READY)
                GoskeyOperationState.Stopped ->
                    close(current.operationId, ConfirmationCloseReason.OPERATION_STOPPED)
                GoskeyOperationState.NotFound ->
                    close(current.operationId, ConfirmationCloseReason.OPERATION_NOT_FOUND)
                GoskeyOperationState.ConfirmationNotRequired ->
                    close(current.operationId, ConfirmationCloseReason.CONFIRMATION_NOT_REQUIRED)
                is GoskeyOperationState.LocalError ->
                    reportReadFailure(current, getValue(processState.message))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            log(this, error)
            reportReadFailure(current)
        }
    }

    private fun showWaiting(
        current: Binding,
        snapshot: GoskeyOperationState.Waiting,
    ) {
        if (snapshot.operation.operationId != current.operationId ||
            snapshot.operation.confirmationType.equals(ConfirmationType.GOSKEY.type, ignoreCase = true).not()
        ) {
            // Операция с другим id или типом подтверждения считается ошибкой чтения.
            reportReadFailure(current)
            return
        }
        // The fragment may already be collected, in which case auto-launch is skipped and the
        // invitation is treated as not resumed.
        val owner = current.owner.get()
        val hostResumed = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
        val allowAutolaunch = current.autoLaunchAllowed && hostResumed
        // Auto-launch is used up by the first Waiting snapshot whatever happens next, so later
        // reads only refresh the panel.
        current.autoLaunchAllowed = false
        // Ещё не показанное предложение закрывается, если хост не в состоянии RESUMED.
        if (!current.shown && current.mode == SavedConfirmationMode.Invitation && !hostResumed) {
            close(current.operationId, ConfirmationCloseReason.HOST_CLOSED)
            return
        }
        // With no context, or when runGoskeyIfInstalled returns false, control falls through and
        // the panel is shown instead.
        if (allowAutolaunch && owner != null) {
            val context = owner.context
            if (context != null && context.runGoskeyIfInstalled()) {
                close(current.operationId, ConfirmationCloseReason.EXTERNAL_APP_OPENED)
                return
            }
        }
        // After the panel has been shown once, the not-resumed check above no longer closes an
        // invitation.
        current.shown = true
        // The latest operation in state is what canCancel checks before allowing cancellation.
        mutableState.value = mutableState.value?.copy(operation = snapshot.operation)
        router.show(
            ConfirmationPanel(
                current.reference,
                GoskeyContentCreator(snapshot.operation, current.mode),
                current.mode == SavedConfirmationMode.Waiting,
            )
        )
    }

    override fun canCancel(operationId: String): Boolean {
        val current = active(operationId) ?: return false
        // Cancelling is allowed only in Waiting mode, after an operation snapshot has been shown
        // and while no cancel is running; a null state yields false.
        return current.mode == SavedConfirmationMode.Waiting &&
            mutableState.value?.operation != null &&
            mutableState.value?.cancelling == false
    }

    override fun cancel(operationId: String) {
        if (!canCancel(operationId)) return
        // Set before launching so a second cancel call is refused by canCancel.
        mutableState.value = mutableState.value?.copy(cancelling = true)
        // UNDISPATCHED runs the coroutine on the calling thread up to the first suspension inside
        // tryCancel.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val result = try {
                source.tryCancel(operationId)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                log(this, error)
                // Resets cancelling and shows an error, but only if the binding is still active.
                reportCancelFailure(operationId)
                return@launch
            }
            // The binding may have closed while tryCancel was suspended.
            if (active(operationId) == null) return@launch
            mutableState.value = mutableState.value?.copy(cancelling = false)
            when (result) {
                GoskeyCancelResult.Cancelled ->
                    close(operationId, ConfirmationCloseReason.OPERATION_STOPPED)
                GoskeyCancelResult.AlreadySigned ->
                    close(operationId, ConfirmationCloseReason.RESULT_READY)
                is GoskeyCancelResult.LocalError ->
                    reportCancelFailure(operationId, getValue(result.message))
                // Both rejections notify the listener with the matching reason and then restart
                // observation to fetch the current operation state.
                GoskeyCancelResult.NotFound,
                GoskeyCancelResult.NotCancellable -> {
                    val reason = if (result == GoskeyCancelResult.NotFound) {
                        CancellationRejectionReason.NOT_FOUND
                    } else {
                        CancellationRejectionReason.NOT_CANCELLABLE
                    }
                    binding?.let {
                        listener.onOperationEvent(ConfirmationOperationEvent.CancellationRejected(it.reference, reason))
                    }
                    retry(operationId)
                }
            }
        }
    }

    override fun openApp(operationId: String, context: Context) {
        val current = active(operationId) ?: return
        // When the app is not opened, installGoskeyIfMissing is called and the binding stays open.
        if (context.runGoskeyIfInstalled()) {
            close(current.operationId, ConfirmationCloseReason.EXTERNAL_APP_OPENED)
        } else {
            context.installGoskeyIfMissing()
        }
    }

    override fun close(operationId: String, reason: ConfirmationCloseReason) {
        val current = active(operationId) ?: return
        // Set first, so active returns null for every later or reentrant call for this operation.
        current.closing = true
        current.autoLaunchAllowed = false
        observation?.cancel()
        current.owner.get()?.lifecycle?.removeObserver(this)
        // Drops any panel show still queued in the router for this reference.
        router.cancelPendingShow(current.reference)
        mutableState.value = mutableState.value?.copy(closing = true)
        // The listener is told of the close exactly once per binding, because closing is set above
        // and never reset.
        listener.onOperationEvent(ConfirmationOperationEvent.UiClosed(current.reference, reason))
    }

    /**
     * Unlike close, this sends no UiClosed event and does not update state; cancelling the scope
     * stops every coroutine launched here.
     */
    override fun dispose() {
        binding?.let { current ->
            current.closing = true
            current.autoLaunchAllowed = false
            current.owner.get()?.lifecycle?.removeObserver(this)
            router.cancelPendingShow(current.reference)
        }
        observation?.cancel()
        scope.cancel()
    }

    private fun reportReadFailure(
        current: Binding,
        message: PlatformSbisString = getRes(R.string.certact_goskey_read_failed),
    ) {
        if (active(current.operationId) == null) return
        // A failed read also stops any pending auto-launch for this binding.
        current.autoLaunchAllowed = false
        // readFailed makes the next onResume restart observation even while the job is still
        // active.
        mutableState.value = mutableState.value?.copy(readFailed = true)
        // message defaults to the generic read-failure string; a LocalError state supplies its own
        // text.
        listener.onMessage(MessageData.PopupData(message, MessageStyle.ERROR))
    }

    private fun reportCancelFailure(
        operationId: String,
        message: PlatformSbisString = getRes(R.string.certact_goskey_cancel_failed),
    ) {
        if (active(operationId) == null) return
        mutableState.value = mutableState.value?.copy(cancelling = false)
        listener.onMessage(MessageData.PopupData(message, MessageStyle.ERROR))
    }

    /**
     * Привязка наблюдаемой операции к фрагменту-владельцу и её состояние.
     */
    internal class Binding(
        val reference: ConfirmationReference,
        val mode: SavedConfirmationMode,
        var owner: WeakReference<Fragment>,
    ) {
        val operationId: String
            get() = reference.operationId
        /**
         * Set once the panel has been shown; used to decide whether an invitation may close when
         * the host is not resumed.
         */
        var shown = false
        var hasResumedOnce = false
        /**
         * True only from the first resume of an Invitation until the first Waiting snapshot,
         * pause, failure or close.
         */
        var autoLaunchAllowed = false
        /**
         * Never reset, so a closed binding stays closed for the life of the handler.
         */
        var closing = false
    }
}
