package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize

/**
 * Реализация [ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration]
 * с настройками по-умолчанию.
 */
@Parcelize
class ContactsConfiguration(
    override val videoCallIsAvailable: Boolean = true,
    override val visibilityStatusIsAvailable: Boolean = true,
    override val cityAndCountryIsAvailable: Boolean = true,
    override val showNotVerifiedContacts: Boolean = true,
    override val canEditVerifiedContacts: Boolean = false
) : ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
