/*
 * Checks how the interactor turns a chosen log level into calls on the delivery service, using a
 * fake service that records each call as a string.
 */
package ru.gardetra.sbis.logging.log_packages.domain

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.domain.LogDeliveryService

/**
 * Выбор уровня на экране настроек: "выключено" выключает журнал, иной уровень задаёт конфигурацию.
 */
class LogDeliveryInteractorTest {

    /**
     * Holds the service calls in the order they happen. The Rx variants append here too, because
     * they delegate to the plain methods.
     */
    private val calls = mutableListOf<String>()

    private val service = object : LogDeliveryService {
        override fun disableLog() { calls += "disable" }
        override fun disableLogCompletable(): Completable = Completable.fromAction { disableLog() }
        override fun updateLoggingConfig(logLevelOption: LogLevelOption) { calls += "level $logLevelOption" }
        override fun updateLoggingConfigSingle(logLevelOption: LogLevelOption): Single<LogLevelOption> =
            Single.fromCallable { updateLoggingConfig(logLevelOption); logLevelOption }
        override fun currentLogLevel(): Single<LogLevelOption> = Single.just(LogLevelOption.DISABLED)
    }

    @Test
    fun `disabled level turns logging off and other levels set the config`() {
        val interactor = LogDeliveryInteractor(service)

        interactor.setLogLevel(LogLevelOption.DEBUG).blockingAwait()
        interactor.setLogLevel(LogLevelOption.DISABLED).blockingAwait()

        // DEBUG reaches updateLoggingConfig and DISABLED reaches disableLog, each exactly once and
        // in the order they were set.
        assertEquals(listOf("level DEBUG", "disable"), calls)
    }
}
