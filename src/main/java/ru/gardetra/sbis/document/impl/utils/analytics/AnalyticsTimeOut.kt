package ru.gardetra.sbis.document.impl.utils.analytics

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Регулирует отложенную отправку аналитики.
 *
 * @property eventName отслеживаемое событие.
 *
 */
class AnalyticsTimeOut(val eventName: String) {

    /**
     * Starts disposed, so the first start or stop has nothing to cancel.
     */
    private var timerForSendDisposable: Disposable = Disposables.disposed()

    /**
     * Отправляет аналитику после указанной задержки.
     * Если в течении этого времени ожидания вызвать [start] снова, то аналитика не будет отправлена.
     * Для отмены отправки [stop].
     *
     * @param timeOut задержка отправки аналитики.
     * @param block поведение при отправке.
     */
    fun start(timeOut: Long, block: () -> Unit) {
        // Cancelling the previous timer is what makes a repeated start drop the pending send.
        timerForSendDisposable.dispose()
        val singleTimer = Single.timer(timeOut, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Both arguments are ignored, so block runs on the main thread even if the timer ends in
        // error.
        timerForSendDisposable = singleTimer.subscribe { _, _ -> block.invoke() }
    }

    /**
     * Отменяет отправку.
     */
    fun stop() {
        timerForSendDisposable.dispose()
    }
}
