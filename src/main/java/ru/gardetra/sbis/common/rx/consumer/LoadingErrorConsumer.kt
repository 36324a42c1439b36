package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.exceptions.LoadDataException
import timber.log.Timber

/**
 * Обработчик ошибок загрузки: [LoadDataException] передаётся в [onLoadException], прочие ошибки - в
 * [onUncheckedException].
 */
abstract class LoadingErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (throwable is LoadDataException) {
            onLoadException(throwable)
        } else {
            onUncheckedException(throwable)
        }
    }

    /** Ошибка загрузки данных [e]. */
    abstract fun onLoadException(e: LoadDataException)

    /** Иная ошибка [throwable]; по умолчанию только пишется в лог. */
    open fun onUncheckedException(throwable: Throwable) {
        Timber.e(throwable)
    }
}
