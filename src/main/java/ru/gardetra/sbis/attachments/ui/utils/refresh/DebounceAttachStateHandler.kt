/*
 * Debounces a view's window attach and detach events. Each event cancels any pending delivery and,
 * if the state differs from the last delivered one, schedules it after a 50 ms delay on the main
 * thread. A quick detach followed by an attach therefore produces no callback.
 */
package ru.gardetra.sbis.attachments.ui.utils.refresh

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Обработчик прикрепления [View] к окну и открепления от него с задержкой.
 * В [onAttachStateChanged] передаётся только последнее изменившееся состояние.
 */
internal class DebounceAttachStateHandler(private val onAttachStateChanged: (Boolean) -> Unit) :
    View.OnAttachStateChangeListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var job: Job? = null
    private var isAttached: Boolean = false

    private fun applyDelayed(newValue: Boolean) {
        job?.cancel()
        // The cancel comes before this check, so returning to the delivered state simply drops the
        // pending change.
        if (newValue == isAttached) return

        job = scope.launch {
            delay(50)
            withContext(Dispatchers.Main) {
                // The state is recorded only when a change is actually delivered, on the main
                // thread.
                isAttached = newValue
                onAttachStateChanged(newValue)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        applyDelayed(true)
    }

    override fun onViewDetachedFromWindow(v: View) {
        applyDelayed(false)
    }
}
