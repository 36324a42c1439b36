package ru.gardetra.sbis.crypto_operation.ui_handler

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/**
 * Класс для установки [BoundCryptoUiHandler] в [ICryptoApi].
 *
 * @property cryptoApi экземпляр [ICryptoApi].
 */
internal class CryptoUiHandlerHolder(private val cryptoApi: Lazy<ICryptoApi>) {

    /** Менеджер событий. */
    val cryptoUiHandler: BoundCryptoUiHandler = CryptoUiHandlerImpl()

    /** Признак подключения к [cryptoApi]. */
    private var isInstalled: Boolean = false

    /** Блокировка процесса подключения. */
    private val installLock: Mutex = Mutex()

    /** Выполняет подключение [BoundCryptoUiHandler] в [ICryptoApi]. */
    suspend fun install() {
        // Serialises concurrent install calls so setUiHandler runs at most once. Without the lock,
        // two callers could both see isInstalled false.
        installLock.withLock {
            // Если обработчик уже был подключен, то нет смысла это делать еще раз.
            if (isInstalled) {
                log(this, "CryptoUiHandler уже установлен")
            } else io {
                log(this, "Регистрация CryptoUiHandler в ICryptoApi")

                cryptoApi.value.setUiHandler(cryptoUiHandler)
                // Set only after setUiHandler returns, so if it throws, the flag stays false and
                // the next install retries.
                isInstalled = true

                log(this, "CryptoUiHandler зарегистрирован в ICryptoApi")
            }
        }
    }
}
