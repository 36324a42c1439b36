/*
 * Describes the display fields of a certificate list entry. Every member is nullable, so an
 * implementation may leave any field unset, the isRemovable flag included.
 */
package ru.gardetra.sbis.e_signatures.screens.base.presentation.item

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface CertificateEntity {
    val nameField: CharSequence?
    val iconField: SabyFontIcon?
    val contractorId: Long?
    val contractorField: CharSequence?
    val validityField: CharSequence?
    val roleField: CharSequence?
    val usageField: CharSequence?
    val settlementField: CharSequence?
    val typeField: CharSequence?
    val governmentRegistryInfoField: CharSequence?
    val isRemovable: Boolean?
}
