package ru.gardetra.sbis.person_card.contract.providers

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactType
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.ContactsConfiguration

/**
 * Тестовые настройки отображения блока контактов карточки сотрудника.
 */
@Parcelize
internal class TestContactsConfiguration(
    override val availableContacts: List<ContactType> =
        listOf(
            ContactType.PHONE, ContactType.WORK_PHONE, ContactType.MOBILE_PHONE, ContactType.HOME_PHONE,
            ContactType.EMAIL, ContactType.SKYPE, ContactType.ICQ, ContactType.TELEGRAM, ContactType.INSTAGRAM,
            ContactType.OTHER
        ),
    override val isCountryVisible: Boolean = true,
    override val isCityVisible: Boolean = true
) : ContactsConfiguration
