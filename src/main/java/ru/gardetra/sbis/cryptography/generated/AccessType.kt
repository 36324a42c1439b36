package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class AccessType {
    /**
     * Без пароля
     */
    WITHOUT_PASSWORD,
    /**
     * Статический пароль
     */
    STATIC_PASSWORD,
    /**
     * Временный пароль
     */
    TEMPORARY_PASSWORD,
    /**
     * Доступ к защищенному хранилищу
     */
    ACCESS_TO_SECURE_STORAGE
}
