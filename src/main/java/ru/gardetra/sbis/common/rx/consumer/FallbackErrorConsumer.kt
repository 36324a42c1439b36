package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Обработчик ошибок потока по умолчанию: ошибка только пишется в лог, чтобы не уронить приложение.
 */
class FallbackErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error)
    }

    companion object {
        /** Общий обработчик ошибок по умолчанию. */
        @JvmField
        val DEFAULT = FallbackErrorConsumer()
    }
}
