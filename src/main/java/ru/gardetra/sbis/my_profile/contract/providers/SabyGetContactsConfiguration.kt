package ru.gardetra.sbis.my_profile.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration

/** Конфигурации блока с контактными данными конкретно для Sab Get. См. [ContactsConfiguration] */
@Parcelize
internal class SabyGetContactsConfiguration(
    override val videoCallIsAvailable: Boolean = false,
    override val visibilityStatusIsAvailable: Boolean = false,
    override val cityAndCountryIsAvailable: Boolean = false,
    override val showNotVerifiedContacts: Boolean = false,
    override val canEditVerifiedContacts: Boolean = true
) : ContactsConfiguration
