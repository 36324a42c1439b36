package ru.gardetra.sbis.videocall.data.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * Позволяет повторять попытки выполнения galcomm'а с заданным количеством повторов и временем между ними.
 *
 * @param maxRetries Максимальное количество повторов
 * @param retryDelay Время задержки между повторами
 */
class RetryWithDelay constructor(private val maxRetries: Int, private val retryDelay: Int) :
        Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * The counter belongs to the instance and is never reset, so every chain reusing one instance
     * shares a single retry budget.
     */
    private var retryCount = 0

    /**
     * With maxRetries 3, errors 1–3 each wait retryDelay ms and then resubscribe. The 4th error
     * goes downstream.
     */
    override fun apply(attempts: Observable<Throwable>): ObservableSource<*> {
        return attempts
                .flatMap { throwable: Throwable ->
                    if (retryCount++ < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        Observable.timer(retryDelay.toLong(), TimeUnit.MILLISECONDS)
                    } else // Max retries hit. Just pass the error along.
                        Observable.error(throwable)
                }
    }
}
