/*
 * Wraps one required, mutable UserInfo, with data-class equality and copy.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class UnlockSuccess (
    var userInfo: UserInfo
)
