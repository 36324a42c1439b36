/*
 * An abstract callback that receives the user's UUID and LoginData on completion; name defaults to
 * an empty string.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
public abstract class AuthentificationCompleteCallback(val name: String =
        "") {

    public abstract fun onEvent(userId: UUID, info: LoginData)

    public fun name(): String {
        return name
    }

}
