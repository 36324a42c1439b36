package ru.gardetra.sbis.notification.push

import android.content.BroadcastReceiver

/**
 * Реализация [Runnable], завершающая переданный [pendingResult]
 * по окончании обновления уведомления.
 */
class PendingResultFinisher(private val pendingResult: BroadcastReceiver.PendingResult) : Runnable {

    /**
     * Must run exactly once, because a second PendingResult.finish() call throws.
     */
    override fun run() = pendingResult.finish()
}
