package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Демо-токен
 */
@Keep
data class DemoToken (
    /**
     * Сетевой идентификатор
     */
    var nonce: Long = 0L,
    /**
     * Ключ шифрования
     */
    var cipher: Long = 0L,
    /**
     * Идентификатор машины
     */
    var guid: String = ""
)
