/*
 * Runs a callback only after the soft keyboard has actually finished hiding for a given View. Each
 * await bumps a request id that every animation callback and posted runnable captures, so anything
 * left from an earlier or cancelled request drops out through isCurrentRequest. Completion comes
 * from one of three paths: the IME animation callback ending, a two-frame check when no animation
 * appears, or a delayed fallback that re-polls keyboard visibility. A three-second deadline caps
 * them all and reports an error. State is touched on the main thread, since the public calls go
 * there through executeOnMainThread.
 */
package ru.gardetra.sbis.edo.common

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.edo.common.decl.checkThread
import ru.gardetra.sbis.edo.common.decl.debug

private const val KEYBOARD_HIDE_AWAITER_LOG_TAG = "KEYBOARD_HIDE_AWAITER"

private const val KEYBOARD_HIDE_TIMEOUT_MS = 3_000L
private const val KEYBOARD_HIDE_FALLBACK_DELAY_MS = 1_000L
private const val KEYBOARD_HIDE_FALLBACK_ATTEMPTS = 2
private const val NO_ANIMATION_CONFIRMATION_FRAME_COUNT = 2

/**
 * Runs the action inline when checkThread(true) returns true; otherwise it posts the action to the
 * main looper, so the action runs later and not before this call returns.
 */
internal fun executeOnMainThread(action: () -> Unit) {
    if (checkThread(true)) {
        action.invoke()
    } else {
        Handler(Looper.getMainLooper()).post(action)
    }
}

/**
 * True when the animation's type mask includes the IME bit, even if other inset types animate
 * together with it.
 */
internal fun WindowInsetsAnimationCompat.isImeAnimation(): Boolean {
    return (typeMask and WindowInsetsCompat.Type.ime()) != 0
}

/**
 * Выполняет отложенное действие только после полного скрытия клавиатуры на уровне [View].
 */
internal class KeyboardHideAwaiter(private val view: View) {

    /**
     * Token of the active request; incremented on every await and every cancel, so ids captured
     * earlier never match again.
     */
    private var requestId = 0L
    /**
     * Non-null only while a request is waiting; isCurrentRequest needs both this and a matching
     * id.
     */
    private var pendingAction: (() -> Unit)? = null
    private var requestDeadlineUptimeMillis = 0L
    /**
     * IME animations seen in prepare, start or progress and not yet ended; completion waits until
     * the set is empty.
     */
    private val runningImeAnimations = mutableSetOf<WindowInsetsAnimationCompat>()
    /**
     * Time of the latest IME animation event; the fallback uses it to judge whether running
     * animations have gone stale.
     */
    private var lastImeAnimationEventUptimeMillis = 0L
    /**
     * Once set, the no-animation check steps aside and leaves completion to the animation
     * callback.
     */
    private var hasObservedImeAnimation = false
    /**
     * Set when the keyboard is visible at await time or still visible on the first frame. It turns
     * off the no-animation path, so only animation end or the fallback can finish the request.
     */
    private var requiresConservativeFallback = false
    /**
     * At most one fallback is posted at a time; it is kept so it can be removed from the view.
     */
    private var fallbackRunnable: Runnable? = null
    /**
     * Guards removal of the listener and insets callback, so cancel leaves them alone when none
     * were installed.
     */
    private var isListening = false

    /**
     * Detaching the view cancels the request, so the action never runs for a view that has left
     * its window.
     */
    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(attachedView: View) = Unit

        override fun onViewDetachedFromWindow(detachedView: View) {
            cancelPendingRequest()
        }
    }

    /**
     * Выполняет [action] после того, как текущий IME request реально завершился.
     */
    @MainThread
    fun await(action: () -> Unit) = executeOnMainThread {
        // A new await drops any earlier request without running its action.
        cancelPendingRequest()
        // A detached view gets no request: the problem is reported through safeThrow and the
        // action is discarded.
        if (!view.isAttachedToWindow) {
            safeThrow(IllegalStateException("$TAG: await called for detached view"))
            return@executeOnMainThread
        }

        val currentRequestId = ++requestId
        pendingAction = action
        requestDeadlineUptimeMillis = SystemClock.uptimeMillis() + IME_REQUEST_TIMEOUT_MILLIS
        // If the keyboard is already visible, an animation is expected, so the quick no-animation
        // path is skipped.
        requiresConservativeFallback = KeyboardUtils.isKeyboardVisible(view)
        debug(true) {
            TAG to "await requestId=$currentRequestId imeVisible=$requiresConservativeFallback"
        }

        // Listener надо подключить до hideKeyboard, иначе target-state animation можно пропустить.
        startListening(currentRequestId)
        hideKeyboard()
        // The request may have ended while the keyboard was being hidden, so timers are scheduled
        // only if it is still current.
        if (isCurrentRequest(currentRequestId)) {
            scheduleNoAnimationCheck(currentRequestId)
            scheduleFallback(currentRequestId)
        }
    }

    /**
     * Отменяет ожидание IME request, не выполняя зарегистрированное действие.
     */
    @MainThread
    fun cancel() = executeOnMainThread { cancelPendingRequest() }

    private fun startListening(currentRequestId: Long) {
        view.addOnAttachStateChangeListener(detachListener)
        isListening = true
        ViewCompat.setWindowInsetsAnimationCallback(
            view,
            ImeAnimationCallback(currentRequestId)
        )
    }

    /**
     * Focus is looked up across the whole root view, so the view that actually holds focus is
     * unfocused and used for hiding; the awaited view is used only when nothing has focus.
     */
    private fun hideKeyboard() {
        val focusedView = view.rootView.findFocus()
        focusedView?.clearFocus()
        KeyboardUtils.hideKeyboard(focusedView ?: view)
    }

    private fun isCurrentRequest(currentRequestId: Long): Boolean =
        requestId == currentRequestId && pendingAction != null

    private fun isRequestDeadlineReached(): Boolean =
        SystemClock.uptimeMillis() >= requestDeadlineUptimeMillis

    /**
     * Replaces any posted fallback and caps its delay at the time left before the deadline. For
     * example, with 500 ms left, a 1000 ms delay is posted as 500 ms; past the deadline the delay
     * is 0.
     */
    private fun scheduleFallback(
        currentRequestId: Long,
        attempt: Int = 1,
        delayMillis: Long = FALLBACK_DELAY_MILLIS
    ) {
        fallbackRunnable?.let(view::removeCallbacks)
        val runnable = FallbackCheck(currentRequestId, attempt)
        fallbackRunnable = runnable
        // Фоллбек не должен срабатывать позже request timeout.
        val remainingRequestDelay = (requestDeadlineUptimeMillis - SystemClock.uptimeMillis())
            .coerceAtLeast(0)
        view.postDelayed(runnable, minOf(delayMillis, remainingRequestDelay))
    }

    /**
     * Runs one frame after the last IME animation ends. It returns early if the request moved on
     * or a new animation began, hides again if the keyboard is still up (leaving the wait to later
     * animations or the fallback), and otherwise completes.
     */
    private fun scheduleCompletion(currentRequestId: Long) {
        view.postOnAnimation {
            if (!isCurrentRequest(currentRequestId) || runningImeAnimations.isNotEmpty()) return@postOnAnimation
            if (KeyboardUtils.isKeyboardVisible(view)) {
                hideKeyboard()
            } else {
                complete(currentRequestId)
            }
        }
    }

    /**
     * Skipped in conservative mode; otherwise the first frame after await decides whether hiding
     * needed no animation.
     */
    private fun scheduleNoAnimationCheck(currentRequestId: Long) {
        if (requiresConservativeFallback) return
        view.postOnAnimation(NoAnimationConfirmation(currentRequestId))
    }

    /**
     * The deadline is checked first, so success found at or after the deadline counts as a timeout
     * and the action is dropped. A current request that fails the later checks is cancelled
     * without running.
     */
    private fun complete(currentRequestId: Long) {
        if (isCurrentRequest(currentRequestId) && isRequestDeadlineReached()) {
            cancelAfterTimeout(currentRequestId, KeyboardUtils.isKeyboardVisible(view))
            return
        }

        val action = pendingAction
        // Действие выполняется только для текущего request, если view в окне и окно в фокусе.
        if (!isCurrentRequest(currentRequestId) || !view.isAttachedToWindow || !view.hasWindowFocus() || action == null) {
            if (isCurrentRequest(currentRequestId)) {
                debug(true) {
                    TAG to ("cancel before completion requestId=$currentRequestId " +
                        "attached=${view.isAttachedToWindow} windowFocus=${view.hasWindowFocus()}")
                }
                cancelPendingRequest()
            }
            return
        }
        debug(true) { TAG to "complete requestId=$currentRequestId" }
        // Сначала закрываем request, потом вызываем действие.
        cancelPendingRequest()
        // The request is already closed here, so an action that calls await again starts a fresh
        // request that nothing in this call cancels afterwards.
        action.invoke()
    }

    /**
     * Отменяет request, если IME не успокоилась до дедлайна, и сообщает об ошибке.
     */
    private fun cancelAfterTimeout(
        currentRequestId: Long,
        isImeVisible: Boolean
    ) {
        val message = "$TAG: IME did not settle requestId=$currentRequestId " +
            "imeVisible=$isImeVisible running=${runningImeAnimations.size}"
        // State is reset before safeThrow, so the reset has already happened even if safeThrow
        // throws.
        cancelPendingRequest()
        safeThrow(IllegalStateException(message))
    }

    /**
     * Resets every field to its idle value. requestId is bumped even when nothing was pending,
     * which still invalidates any posted runnable or callback that holds the old id.
     */
    private fun cancelPendingRequest() {
        val cancelledRequestId = if (pendingAction != null) requestId else null
        requestId++
        fallbackRunnable?.let(view::removeCallbacks)
        fallbackRunnable = null
        if (isListening) {
            isListening = false
            view.removeOnAttachStateChangeListener(detachListener)
            // Passing null removes the insets animation callback from the view.
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
        }
        pendingAction = null
        runningImeAnimations.clear()
        hasObservedImeAnimation = false
        requiresConservativeFallback = false
        lastImeAnimationEventUptimeMillis = 0
        requestDeadlineUptimeMillis = 0
        if (cancelledRequestId != null) {
            debug(true) { TAG to "cancel requestId=$cancelledRequestId" }
        }
    }

    /**
     * Dispatch continues to child views. This callback registers animations only for its own
     * request and ignores animations that are not IME ones.
     */
    private inner class ImeAnimationCallback(
        private val currentRequestId: Long
    ) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

        override fun onPrepare(animation: WindowInsetsAnimationCompat) = registerAnimation(animation)

        override fun onStart(
            animation: WindowInsetsAnimationCompat,
            bounds: WindowInsetsAnimationCompat.BoundsCompat
        ): WindowInsetsAnimationCompat.BoundsCompat {
            registerAnimation(animation)
            return bounds
        }

        override fun onProgress(
            insets: WindowInsetsCompat,
            runningAnimations: List<WindowInsetsAnimationCompat>
        ): WindowInsetsCompat {
            // Progress events re-register each running animation. The set ignores repeats, but the
            // last-event time is refreshed every frame, which keeps the fallback from treating an
            // active animation as stale.
            runningAnimations.forEach(::registerAnimation)
            return insets
        }

        /**
         * Removes the ended IME animation; only the end of the last one running leads on to
         * completion.
         */
        override fun onEnd(animation: WindowInsetsAnimationCompat) {
            if (!isCurrentRequest(currentRequestId) || !animation.isImeAnimation()) return
            hasObservedImeAnimation = true
            runningImeAnimations -= animation
            debug(true) {
                TAG to "animation ended requestId=$currentRequestId running=${runningImeAnimations.size}"
            }
            // Состояние клавиатуры проверяется в следующем кадре.
            if (runningImeAnimations.isEmpty()) scheduleCompletion(currentRequestId)
        }

        private fun registerAnimation(animation: WindowInsetsAnimationCompat) {
            if (!isCurrentRequest(currentRequestId) || !animation.isImeAnimation()) return
            hasObservedImeAnimation = true
            val wasAdded = runningImeAnimations.add(animation)
            lastImeAnimationEventUptimeMillis = SystemClock.uptimeMillis()
            if (wasAdded) {
                debug(true) {
                    TAG to "animation started requestId=$currentRequestId duration=${animation.durationMillis}"
                }
            }
        }
    }

    /**
     * Delayed check for animation callbacks that are missing or stuck; attempt counts hide
     * attempts and starts at 1.
     */
    private inner class FallbackCheck(
        private val currentRequestId: Long,
        private val attempt: Int
    ) : Runnable {

        override fun run() {
            // Cleared first, because this runnable has now run and no longer needs to be removed.
            fallbackRunnable = null
            if (!isCurrentRequest(currentRequestId)) return
            if (isRequestDeadlineReached()) {
                cancelAfterTimeout(currentRequestId, KeyboardUtils.isKeyboardVisible(view))
                return
            }

            // For example, an animation event 300 ms ago, against the 1000 ms stale limit,
            // reschedules this check in 700 ms with the same attempt number.
            val animationDelay = remainingAnimationDelayMillis()
            if (animationDelay != null) {
                // Анимация IME еще идет: ждем ее завершения или устаревания.
                scheduleFallback(currentRequestId, attempt, animationDelay)
                return
            }

            checkKeyboardState()
        }

        /**
         * Null when no IME animation is tracked or the last event is at least 1000 ms old; the
         * fallback may then poll the keyboard directly.
         */
        private fun remainingAnimationDelayMillis(): Long? {
            val delaySinceLastEvent = SystemClock.uptimeMillis() - lastImeAnimationEventUptimeMillis
            return if (runningImeAnimations.isNotEmpty() && delaySinceLastEvent < STALE_ANIMATION_TIMEOUT_MILLIS) {
                STALE_ANIMATION_TIMEOUT_MILLIS - delaySinceLastEvent
            } else {
                null
            }
        }

        /**
         * Tracked animations are dropped as stale here. A hidden keyboard then needs frame
         * confirmation, and a visible one goes to retry.
         */
        private fun checkKeyboardState() {
            val isImeVisible = KeyboardUtils.isKeyboardVisible(view)
            val staleAnimations = runningImeAnimations.size
            runningImeAnimations.clear()
            lastImeAnimationEventUptimeMillis = 0
            debug(true) {
                TAG to (
                    "fallback requestId=$currentRequestId attempt=$attempt imeVisible=$isImeVisible " +
                        "staleAnimations=$staleAnimations"
                )
            }

            if (!isImeVisible) {
                view.postOnAnimation(FallbackHiddenConfirmation(currentRequestId, attempt))
            } else {
                retry(isImeVisible)
            }
        }

        /**
         * Gives up once attempt reaches 2. The first check, at about 1000 ms, hides the keyboard
         * again and schedules attempt 2 another 1000 ms later, still capped by the deadline; if
         * the keyboard is visible then, the request times out.
         */
        private fun retry(isImeVisible: Boolean) {
            if (attempt >= MAX_FALLBACK_ATTEMPTS) {
                cancelAfterTimeout(currentRequestId, isImeVisible)
                return
            }
            if (isImeVisible) hideKeyboard()
            if (isCurrentRequest(currentRequestId)) {
                scheduleFallback(currentRequestId, attempt = attempt + 1)
            }
        }
    }

    /**
     * Needs the keyboard hidden and no IME animation on two runs in a row: the first run counts 1
     * and reposts itself, and the second counts 2 and completes. Any animation or visible keyboard
     * hands control back to an immediate fallback with the same attempt.
     */
    private inner class FallbackHiddenConfirmation(
        private val currentRequestId: Long,
        private val attempt: Int
    ) : Runnable {
        private var hiddenFrameCount = 0

        override fun run() {
            if (!isCurrentRequest(currentRequestId)) return
            if (isRequestDeadlineReached()) {
                cancelAfterTimeout(currentRequestId, KeyboardUtils.isKeyboardVisible(view))
                return
            }
            val isImeVisible = KeyboardUtils.isKeyboardVisible(view)
            if (runningImeAnimations.isNotEmpty() || isImeVisible) {
                scheduleFallback(currentRequestId, attempt = attempt, delayMillis = 0)
                return
            }

            hiddenFrameCount++
            // Как в no-op ветке: требуется два прохода после фактического hidden-state.
            if (hiddenFrameCount >= MIN_HIDDEN_FRAME_COUNT) {
                debug(true) { TAG to "IME hidden after fallback requestId=$currentRequestId" }
                complete(currentRequestId)
            } else {
                view.postOnAnimation(this)
            }
        }
    }

    /**
     * First-frame check for the case where hiding produces no IME animation; it completes only
     * after two hidden frames in a row.
     */
    private inner class NoAnimationConfirmation(
        private val currentRequestId: Long
    ) : Runnable {
        private var hiddenFrameCount = 0

        override fun run() {
            // Если анимация все-таки появилась, ее callback уже управляет ожиданием.
            if (!isCurrentRequest(currentRequestId) || hasObservedImeAnimation) return
            if (KeyboardUtils.isKeyboardVisible(view)) {
                // Клавиатура еще видна: переходим на консервативный фоллбек и повторяем скрытие.
                requiresConservativeFallback = true
                // Nothing is reposted here, so from now on only animation callbacks or the
                // fallback can finish the request.
                hideKeyboard()
            } else {
                confirmHiddenFrame()
            }
        }

        private fun confirmHiddenFrame() {
            hiddenFrameCount++
            // Требуется два кадра подряд со скрытой клавиатурой.
            if (hiddenFrameCount >= MIN_HIDDEN_FRAME_COUNT) {
                debug(true) { TAG to "IME already hidden requestId=$currentRequestId" }
                complete(currentRequestId)
            } else {
                view.postOnAnimation(this)
            }
        }
    }

    /**
     * FALLBACK_DELAY_MILLIS is both the first fallback delay and the step between attempts.
     * IME_REQUEST_TIMEOUT_MILLIS is the whole request budget, measured with uptimeMillis, so time
     * in deep sleep does not count.
     */
    private companion object {
        const val TAG = "KEYBOARD_HIDE_AWAITER"
        const val FALLBACK_DELAY_MILLIS = 1000L
        const val MAX_FALLBACK_ATTEMPTS = 2
        const val MIN_HIDDEN_FRAME_COUNT = 2
        const val STALE_ANIMATION_TIMEOUT_MILLIS = 1000L
        const val IME_REQUEST_TIMEOUT_MILLIS = 3000L
    }
}
