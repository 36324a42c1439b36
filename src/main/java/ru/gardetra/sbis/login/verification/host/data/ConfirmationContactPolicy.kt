/*
 * Decides whether a contact can receive a confirmation of a given kind. The contact's type must be
 * in the set allowed for that kind, and for a call its data must also pass the injected isPhone
 * check.
 */
package ru.gardetra.sbis.login.verification.host.data

import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Правила отбора контактов, подходящих для способа подтверждения.
 */
internal class ConfirmationContactPolicy(
    private val isPhone: (String) -> Boolean
) {

    private fun allowedTypes(confirmationType: ConfirmationType): Set<LoginContactType> =
        when (confirmationType) {
            ConfirmationType.CALL -> setOf(
                LoginContactType.MOBILE_PHONE,
                LoginContactType.WORK_PHONE
            )
            ConfirmationType.EMAIL -> setOf(LoginContactType.EMAIL)
        }

    fun matches(contact: LoginSettingsContact, confirmationType: ConfirmationType) =
        contact.type in allowedTypes(confirmationType) && when (confirmationType) {
            // Type alone is not enough for calls: a MOBILE_PHONE or WORK_PHONE contact whose data
            // fails isPhone is rejected.
            ConfirmationType.CALL -> isPhone(contact.data)
            ConfirmationType.EMAIL -> true
        }

}
