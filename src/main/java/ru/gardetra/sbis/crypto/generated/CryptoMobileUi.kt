package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/**
 * Интерфейс взаимодействия с пользовательской частью криптографии.
 */
@Keep
interface CryptoMobileUi {
    /**
     * Запускает инициализацию криптографии.
     */
    fun startCryptoInitialization()
}
