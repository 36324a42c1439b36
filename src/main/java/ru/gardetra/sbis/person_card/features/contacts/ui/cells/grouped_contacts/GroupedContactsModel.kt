package ru.gardetra.sbis.person_card.features.contacts.ui.cells.grouped_contacts

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact

/**
 * Модель сгруппированных контактов.
 *
 * @property contacts контакты.
 */
internal data class GroupedContactsModel(
    val contacts: List<Contact>,
    val previousItemHasDifferentType: Boolean,
)
