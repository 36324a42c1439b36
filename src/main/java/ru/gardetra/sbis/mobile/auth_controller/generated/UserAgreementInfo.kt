/*
 * Pairs a non-null url and name, either of which may be omitted.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class UserAgreementInfo (
    var url: String = "",
    var name: String = "",
)
