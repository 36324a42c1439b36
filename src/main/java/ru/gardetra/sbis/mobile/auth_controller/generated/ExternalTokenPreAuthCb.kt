/*
 * Callback interface that takes a user UUID and returns another UUID or null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public interface ExternalTokenPreAuthCb {
    public fun processUser(user: UUID): UUID?
}
