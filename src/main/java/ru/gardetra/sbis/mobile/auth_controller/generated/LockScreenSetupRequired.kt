/*
 * Wraps one non-null user UUID in a mutable data class.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class LockScreenSetupRequired(
    public var userUuid: UUID
)
