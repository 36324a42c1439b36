/*
 * Wraps a UserInfo value; data-class equality compares only that info.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public data class LockedUser(
    public var info: UserInfo
)
