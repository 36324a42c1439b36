package ru.gardetra.sbis.person_card.features.contacts.ui.cells.single_contact

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact

/**
 * Модель данных одного контакта в [SingleContactViewHolder].
 *
 * @property contact данные о контакте.
 * @property previousItemHasDifferentType признак, что предыдущая ячейка имеет другой тип.
 */
internal data class SingleContactModel(
    val contact: Contact,
    val previousItemHasDifferentType: Boolean
)
