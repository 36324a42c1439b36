package ru.gardetra.sbis.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable
import java.util.Calendar
import javax.inject.Inject

/**
 * Наблюдатель за сменой текущей даты: смена суток, перевод часов или часового пояса.
 */
class DateChangeObserver @Inject constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /** Текущая дата. */
    val latestValue: Calendar
        get() = Calendar.getInstance()

    /**
     * Поток дат: новая текущая дата приходит, когда сменился день.
     */
    fun observeDateChanges(): Observable<Calendar> =
        Observable.create<Calendar> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(latestValue)
                }
            }
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
            appContext.registerReceiver(receiver, filter)
            emitter.setCancellable { appContext.unregisterReceiver(receiver) }
        }
            .startWith(latestValue)
            .distinctUntilChanged { old, new ->
                old[Calendar.YEAR] == new[Calendar.YEAR] && old[Calendar.DAY_OF_YEAR] == new[Calendar.DAY_OF_YEAR]
            }
            .skip(1)
}
