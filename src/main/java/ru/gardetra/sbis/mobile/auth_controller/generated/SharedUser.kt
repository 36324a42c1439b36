/*
 * Wraps one UserInfo; SharedUsersAvailable holds a list of these.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class SharedUser (
        var info: UserInfo)
