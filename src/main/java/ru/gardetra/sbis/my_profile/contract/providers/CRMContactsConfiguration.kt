/*
 * Holds the contact-block flags for ContactsConfiguration as a Parcelable; by default video calls
 * and editing verified contacts are off and the other three flags are on.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration

/**
 * Parcelize builds the parceling from the constructor properties, so a new flag survives parceling
 * only if it is declared as a constructor val.
 */
@Parcelize
internal class CRMContactsConfiguration(
    override val videoCallIsAvailable: Boolean = false,
    override val visibilityStatusIsAvailable: Boolean = true,
    override val cityAndCountryIsAvailable: Boolean = true,
    override val showNotVerifiedContacts: Boolean = true,
    override val canEditVerifiedContacts: Boolean = false
) : ContactsConfiguration, Parcelable
