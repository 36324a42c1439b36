/*
 * Converts a Contact into a VerificationContact, picking email confirmation for email contacts and
 * a call for every other contact type.
 */
@file:JvmName("ContactVerificationKt")

package ru.gardetra.sbis.employee_common.common_controller_wrapper.model

import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

/**
 * Address and uid are both passed as their toString text.
 */
internal fun Contact.toVerificationContact() = VerificationContact(
    confirmationType = if(this.type == ContactType.EMAIL) ConfirmationType.EMAIL else ConfirmationType.CALL,
    address = info.toString(),
    uid = uuid.toString()
)
