/*
 * Implements the logging-level service on top of LogDeliveryController and also serves as
 * LoggingFeature by handing out the log screen. It keeps no state: every call looks the controller
 * up again. The Rx variants wrap the plain calls in fromAction or fromCallable, so the work runs
 * only when subscribed, on the subscriber's scheduler.
 */
package ru.gardetra.sbis.logging.domain

import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.logging.host.LoggingHostFragment
import ru.gardetra.sbis.platform.generated.LogLevel
import ru.gardetra.sbis.platform.logdelivery.generated.LogDeliveryController
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * Реализация [LogDeliveryService] на контроллере журнала [LogDeliveryController].
 * Она же [LoggingFeature]: отдаёт окно с логами.
 */
internal class LogDeliveryServiceImpl : LogDeliveryService, LoggingFeature {

    private val controller: LogDeliveryController
        get() = LogDeliveryController.instance()

    override fun disableLog() = controller.disableLog()

    override fun disableLogCompletable(): Completable = Completable.fromAction(::disableLog)

    override fun updateLoggingConfig(logLevelOption: LogLevelOption) {
        // Enabling comes first because currentLogLevel reports DISABLED whenever the journal is
        // off, so setting only the level would read back as DISABLED.
        if (!controller.isLogEnabled()) controller.enableLog()
        // Copies the current config, so only the level changes. For example, STANDARD on a
        // disabled journal calls enableLog, and then logLevel becomes LogLevel.STANDARD.
        controller.config = controller.config.copy(logLevel = logLevelOption.toLogLevel())
    }

    override fun updateLoggingConfigSingle(logLevelOption: LogLevelOption): Single<LogLevelOption> =
        Single.fromCallable {
            updateLoggingConfig(logLevelOption)
            // Emits the requested option itself, not a value read back from the controller.
            logLevelOption
        }

    override fun currentLogLevel(): Single<LogLevelOption> =
        Single.fromCallable {
            if (controller.isLogEnabled()) controller.config.logLevel.toLogLevelOption() else LogLevelOption.DISABLED
        }

    override fun getLoggingFragment(): Fragment = LoggingHostFragment.newInstance(withNavigation = true)

    private fun LogLevelOption.toLogLevel(): LogLevel = when (this) {
        LogLevelOption.DISABLED -> LogLevel.DISABLED
        LogLevelOption.MINIMAL -> LogLevel.MINIMAL
        LogLevelOption.STANDARD -> LogLevel.STANDARD
        LogLevelOption.EXTENDED -> LogLevel.EXTENDED
        LogLevelOption.DEBUG -> LogLevel.DEBUG
    }

    private fun LogLevel.toLogLevelOption(): LogLevelOption = when (this) {
        LogLevel.DISABLED -> LogLevelOption.DISABLED
        LogLevel.MINIMAL -> LogLevelOption.MINIMAL
        LogLevel.STANDARD -> LogLevelOption.STANDARD
        LogLevel.EXTENDED -> LogLevelOption.EXTENDED
        LogLevel.DEBUG -> LogLevelOption.DEBUG
    }
}
