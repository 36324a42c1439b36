package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Предоставляет функциональность выполнения команды в потоке, отмены выполнения\отписки и обработки ошибки
 *
 */
abstract class BaseCommand {
    /**
     * Only the latest subscription is held. A second invoke overwrites it without disposing, so
     * cancel stops only the last call.
     */
    private var disposable: Disposable? = null

    /**
     * Отменяет подписку
     */
    fun cancel() {
        disposable?.dispose()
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
        disposable = observable.subscribe({ onSuccess(it) }, { onError(it) })
    }
}
