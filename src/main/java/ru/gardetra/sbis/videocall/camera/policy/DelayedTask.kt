package ru.gardetra.sbis.videocall.camera.policy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Отсрочка действия с возможностью отмены и переназначения.
 *
 * Вызов `schedule` всегда сначала отменяет предыдущую отложенную задачу.
 */
class DelayedTask(
    private val scope: CoroutineScope,
    private val delayMs: Long
) {
    private var job: Job? = null

    /** `true`, если задача запланирована и ещё не отработала/не отменена. */
    val isPending: Boolean get() = job?.isActive == true

    /** Переназначить: отменить предыдущую и отсрочить [action] на [delayMs]. */
    fun schedule(action: () -> Unit) {
        // At most one pending action at a time.
        cancel()
        val newJob = scope.launch {
            delay(delayMs)
            job = null // до action: action может заново запланировать задачу.
            action()
        }
        job = newJob
    }

    fun cancel() {
        // Once the delay has elapsed, job is already null, so cancel() does not affect an action
        // that is running.
        job?.cancel()
        job = null
    }
}
