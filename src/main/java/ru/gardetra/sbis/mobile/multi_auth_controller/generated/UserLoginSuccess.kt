/*
 * Result of a successful login: the user's info and the list of sibling users, both held in
 * mutable properties.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.auth_controller.generated.SiblingUser
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo

@Keep
data class UserLoginSuccess(
    var userInfo: UserInfo,
    var siblingUsers: ArrayList<SiblingUser>
) {
}
