package ru.gardetra.sbis.communicator.core.views

import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

/**
 * Безопасно выполняет обновление RecyclerView.
 *
 * Если RecyclerView не рассчитывает layout, обновление выполняется сразу. Иначе оно откладывается через
 * [RecyclerView.post], а ошибки отложенного обновления логируются.
 */
fun RecyclerView?.safeUpdate(updateTask: () -> Unit) {
    if (this == null) return
    // Updating a RecyclerView while it computes layout can throw, so the task is posted to run
    // afterwards instead.
    if (!isComputingLayout) updateTask()
    else post {
        // A failure in the posted task is logged rather than thrown.
        try {
            updateTask()
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }
}
