package ru.gardetra.sbis.communicator.contacts_declaration.model.filter

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/**
 * Тип контактов, который показываем в списке
 */
enum class FilterContactsType (@StringRes override val titleRes: Int) : ContactsFilter {
    /**
     * Отображаются только мои контакты
     */
    MY_CONTACTS(R.string.communicator_contacts_filter_type_my_contacts),

    /**
     * Отображаются все контакты
     */
    ALL_CONTACTS(R.string.communicator_contacts_filter_type_all_contacts);

    /**
     * Persisted code is the constant name, so renaming MY_CONTACTS or ALL_CONTACTS changes the
     * value stored in filter settings.
     */
    override val persistedValue: String
        get() = name
}
