/*
 * Groups three nullable UserAgreementInfo entries with no defaults, so each must be passed
 * explicitly, even as null.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class UserAgreementRequired (
    var personalDataProcessingPolicy: UserAgreementInfo?,
    var usingRegulation: UserAgreementInfo?,
    var advertisement: UserAgreementInfo?,
)
