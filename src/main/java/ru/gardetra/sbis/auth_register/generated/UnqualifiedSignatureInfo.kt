package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные неквалифицированной подписи приглашения. No caller reads a field of it.
 */
@Keep
class UnqualifiedSignatureInfo
