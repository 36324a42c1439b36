package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные неквалифицированной подписи приглашения.
 */
@Keep
data class UnqualifiedSignatureInfo (
    /** Ссылка на создание подписи. */
    var createLink: String? = null,
)
