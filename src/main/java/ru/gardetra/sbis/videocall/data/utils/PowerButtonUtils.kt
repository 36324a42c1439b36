package ru.gardetra.sbis.videocall.data.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.util.storeIn

/**
 * Утилита отслеживания нажатий кнопки питания (экран гаснет или загорается).
 *
 * @param context контекст для регистрации приёмника.
 */
class PowerButtonUtils(private val context: Context) {

    private val disposables = CompositeDisposable()

    /**
     * Подписка на нажатия: [onClick] получает признак, включён ли экран после нажатия.
     */
    fun subscribe(onClick: (Boolean) -> Unit, onError: Consumer<Throwable>) {
        Observable.create<Boolean> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    emitter.onNext(intent.action == Intent.ACTION_SCREEN_ON)
                }
            }
            context.registerReceiver(
                receiver,
                IntentFilter().apply {
                    addAction(Intent.ACTION_SCREEN_ON)
                    addAction(Intent.ACTION_SCREEN_OFF)
                }
            )
            emitter.setCancellable { context.unregisterReceiver(receiver) }
        }
            .subscribe({ onClick(it) }, onError)
            .storeIn(disposables)
    }

    /**
     * Отписка от всех нажатий.
     */
    fun unsubscribeAll() {
        disposables.clear()
    }
}
