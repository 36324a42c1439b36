/*
 * Subclasses implement onEvent to receive a user's UUID; name defaults to empty.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback на выполнение авторизации.
 */
@Keep
abstract class AuthenticationCompleteCallback(val name: String = "") {
    abstract fun onEvent(userId: UUID)

    fun name(): String {
        return name
    }
}
