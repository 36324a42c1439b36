/*
 * Selects which accounts to fetch for UserExtFilter, whose type defaults to ALL.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Какие аккаунты запрашивать.
 */
@Keep
enum class UserExtType {
    ALL,
    CURRENT_USER
}
