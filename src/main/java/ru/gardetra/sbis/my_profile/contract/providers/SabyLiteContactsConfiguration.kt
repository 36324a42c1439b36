/*
 * Supplies the contacts block settings for the lite profile as a parcelable object, with video
 * calls off, verified contacts read-only, and status, location and unverified contacts shown.
 */
package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration

/**
 * Every flag has a default, so SabyLiteConfiguration gets this whole preset by calling the
 * constructor with no arguments.
 */
@Parcelize
internal class SabyLiteContactsConfiguration(
    override val videoCallIsAvailable: Boolean = false,
    override val visibilityStatusIsAvailable: Boolean = true,
    override val cityAndCountryIsAvailable: Boolean = true,
    override val showNotVerifiedContacts: Boolean = true,
    override val canEditVerifiedContacts: Boolean = false
) : ContactsConfiguration
