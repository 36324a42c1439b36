package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

// Категории доступа к ключу
@Keep
enum class AccessTypeToSign {
    /**
     * Reordering these constants changes each one's ordinal.
     */
    WITHOUT_PASSWORD, // без пароля
    STATIC_PASSWORD, // по постоянному паролю
    TEMPORARY_PASSWORD // по разовому паролю
}
