/*
 * Turns show-alert commands into AlertData and passes them to alertFlow through an unbounded
 * channel, so invoke never suspends. The first call, or any call after the drain job was
 * cancelled, launches a coroutine in the caller's scope that emits queued alerts to alertFlow in
 * arrival order.
 */
package ru.gardetra.sbis.videocall.data.commands.executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.generated.AlertInfo
import ru.gardetra.sbis.videocall.generated.AlertType
import ru.gardetra.sbis.videocall.generated.ShowAlertCommand
import timber.log.Timber

internal class ShowAlertCommandExecutor(
    private val alertFlow: MutableSharedFlow<AlertData>
) {
    /**
     * Unlimited capacity means trySend never fails for lack of space, so alerts stay buffered
     * while emit is suspended.
     */
    private val queue = Channel<AlertData>(Channel.UNLIMITED)
    private var queueJob: Job? = null

    private fun AlertType.toAlertLevel() = when (this) {
        AlertType.INFO -> AlertData.AlertLevel.INFO
        AlertType.WARNING -> AlertData.AlertLevel.WARNING
        AlertType.ERROR -> AlertData.AlertLevel.ERROR
    }

    operator fun invoke(
        alert: ShowAlertCommand?,
        scope: CoroutineScope
    ) {
        // A null command or a null alertInfo only logs a warning and returns before any job is
        // launched.
        val alertInfo: AlertInfo = alert?.alertInfo ?: run {
            Timber.w("AlertInfo пусто!")
            return
        }
        // A cancelled job is replaced, and alerts still in the channel are drained by the new job.
        if (queueJob == null || queueJob?.isCancelled == true) {
            queueJob = scope.launch {
                for (alertData in queue) {
                    alertFlow.emit(alertData)
                }
            }
        }
        val result = queue.trySend(
            AlertData(
                title = alertInfo.title,
                description = alertInfo.subtitle,
                level = alertInfo.type.toAlertLevel(),
            )
        )
        if (result.isFailure) {
            Timber.w("ShowAlert dropped: ${result.exceptionOrNull()?.message}")
        }
    }

}
