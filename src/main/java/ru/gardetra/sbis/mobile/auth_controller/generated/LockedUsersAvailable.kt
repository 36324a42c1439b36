/*
 * Bundles LockedUser entries with an UnlockType and the isForgetable flag; equality compares all
 * three fields.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
public data class LockedUsersAvailable(
    public var users: ArrayList<LockedUser>,
    public var unlockType: UnlockType,
    public var isForgetable: Boolean
)
