/*
 * Builds boolean ValueMonitor objects for two flags of the native VideocallUtilsService: whether
 * Jigasi SIP connection is used, and whether SIP calls are allowed. Each monitor gets its own new
 * scope and the shared login interface. It also gets an initial check read from the service, a
 * subscription that forwards native change events, and false as both initial and reset value.
 * Errors are passed to one shared logging helper.
 */
package ru.gardetra.sbis.videocall.data.monitors

import java.util.concurrent.CancellationException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.generated.OnSipCallIsAllowedChangedCallback
import ru.gardetra.sbis.videocall.generated.OnUseJigasiSipConnectionChangedCallback
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService
import timber.log.Timber

/**
 * Класс фабрика для создания различных [ValueMonitor]
 *
 * @param loginInterface - интерфейс который нужен для оповещения о логауте
 * @param provider - поставщик нативного сервиса
 */
class ValueMonitorFactory(
        private val loginInterface: LoginInterface,
        private val provider: DependencyProvider<VideocallUtilsService>
) {

    /**
     * Both monitors use this as their onError handler, so a failure does not escape through it but
     * only reaches the log.
     */
    private fun logInitialCheckError(error: Throwable, message: String) {
        // Отмену корутины не логируем
        if (error is CancellationException) return

        // Passing the throwable to Timber keeps its stack trace in the warning.
        Timber.w(error, message)
    }

    /**
     * Метод создания monitor для настройки сипов
     */
    fun makeJigasiSipMonitor(): ValueMonitor<Boolean> {
        // Each call creates a fresh scope, so two monitors never share one.
        return ValueMonitor(
                scope = ScopeFactory.createScope(),
                loginInterface = loginInterface,
                subscribe = { callback ->
                    provider.get().onUseJigasiSipConnectionChanged().subscribe(object : OnUseJigasiSipConnectionChangedCallback() {
                        // Bridges the native callback class to the plain Kotlin callback supplied
                        // for this monitor.
                        override fun onEvent(isAllowed: Boolean) = callback(isAllowed)
                    })
                },
                initValue = false,

                initialCheck = { provider.get().shouldUseJigasiSipConnection() },
                resetValue = false,

                onError = { e -> logInitialCheckError(e, "Во время проверки флага использования Jigasi сипов произошла ошибка!") }
        )
    }

    /**
     * Метод создания monitor для возможности настройки сипов
     */
    fun makeSipAllowedMonitor(): ValueMonitor<Boolean> {
        // Has the same shape as the Jigasi monitor; only the event source, initial check and log
        // message differ.
        return ValueMonitor(
                scope = ScopeFactory.createScope(),
                loginInterface = loginInterface,
                subscribe = { callback ->
                    provider.get().onSipCallIsAllowedChanged().subscribe(object : OnSipCallIsAllowedChangedCallback() {
                        // Forwards each native change of the SIP-allowed flag unchanged.
                        override fun onEvent(isAllowed: Boolean) = callback(isAllowed)
                    })
                },
                initValue = false,

                initialCheck = { provider.get().checkSipCallIsAllowed() },
                resetValue = false,

                onError = { e -> logInitialCheckError(e, "Во время проверки доступности сипов произошла ошибка!") }
        )
    }
}
