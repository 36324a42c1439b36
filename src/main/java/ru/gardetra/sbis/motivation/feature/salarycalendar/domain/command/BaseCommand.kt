package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Предоставляет функциональность выполнения команды в потоке, отмены выполнения\отписки и обработки ошибки
 *
 */
abstract class BaseCommand {
    /**
     * Every invoke's subscription is held, so cancel stops all of them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Отменяет подписку
     */
    fun cancel() {
        disposables.clear()
    }

    /**
     * Предоставляет интерфейс выполнения команды с обработкой результата или ошибки
     *
     * @param T выходной тип команды
     * @param action тело команды
     * @param onSuccess обработчик результата
     * @param onError обработчик ошибки
     */
    operator fun <T> invoke(
        action: () -> T,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = { Timber.e(it) }
    ) {
        // action runs on the io scheduler, and the callbacks run on the main thread. A null result
        // from action reaches onError as NullPointerException.
        val observable = Observable.fromCallable(action)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(observable.subscribe({ onSuccess(it) }, { onError(it) }))
    }
}
