/*
 * Relays each received broadcast as a Unit emission on a subject.
 */
package ru.gardetra.sbis.calendar.events.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.subjects.PublishSubject

/**
 * Таймер, обновляющий время по изменению времени в системе.
 */
internal class SystemTimer : BroadcastReceiver() {
    /**
     * A PublishSubject replays nothing, so only subscribers attached before a broadcast see it.
     */
    internal val systemTimeChange: PublishSubject<Unit> = PublishSubject.create()

    override fun onReceive(context: Context?, intent: Intent?) {
        systemTimeChange.onNext(Unit)
    }
}
