/*
 * Steps an invitation registration may still need; StartPhoneValidationResult lists the remaining
 * ones in its requiredOperations.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Операция, которую требует регистрация по приглашению.
 */
@Keep
enum class RegistrationOperation {
    VALIDATE_PHONE,
    VALIDATE_EMAIL,
    GET_PASSWORD,
    CALL_COMPLETE_REGISTRATION,
    INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT,
    ASK_TO_ACCEPT_INVITATION_AND_SWITCH,
    ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION
}
