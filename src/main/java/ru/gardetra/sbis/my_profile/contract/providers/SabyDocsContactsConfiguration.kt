/*
 * Supplies a parcelable ContactsConfiguration whose defaults turn off video calls and editing of
 * verified contacts, and turn on visibility status, city and country, and unverified contacts.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration

@Parcelize
internal class SabyDocsContactsConfiguration(
    override val videoCallIsAvailable: Boolean = false,
    override val visibilityStatusIsAvailable: Boolean = true,
    override val cityAndCountryIsAvailable: Boolean = true,
    override val showNotVerifiedContacts: Boolean = true,
    override val canEditVerifiedContacts: Boolean = false
) : ContactsConfiguration
