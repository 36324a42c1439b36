/*
 * Closed set of user states, either authenticated or locked, each wrapping its own data.
 * storedType is 0 or 1 to tell them apart.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep

@Keep
sealed class UsersState(val storedType: Int) {
    @Keep
    data class AuthenticatedUsersStateVariant(val data: AuthenticatedUsersState) : UsersState(0)
    @Keep
    data class LockedUsersStateVariant(val data: LockedUsersState) : UsersState(1)
}
