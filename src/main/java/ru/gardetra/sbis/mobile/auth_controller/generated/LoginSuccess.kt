/*
 * Mutable holder pairing a user's info with a list of sibling users.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class LoginSuccess(
    var userInfo: UserInfo,
    var siblingUsers: ArrayList<SiblingUser>
)
