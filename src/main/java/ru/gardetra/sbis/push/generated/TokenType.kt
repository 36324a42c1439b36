package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Тип токена устройства для push-оповещений.
 */
@Keep
enum class TokenType
