/*
 * Result of a successful logout, holding the info of the user who logged out.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo

@Keep
data class UserLogoutSuccess(
    var userInfo: UserInfo
) {
}
