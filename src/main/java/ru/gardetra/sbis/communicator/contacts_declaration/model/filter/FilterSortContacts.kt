/*
 * Lists the contact sort options: each constant carries the string resource shown as its title and
 * is stored under its enum name.
 */
package ru.gardetra.sbis.communicator.contacts_declaration.model.filter

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/**
 * Сортировка контактов в списке
 */
enum class FilterSortContacts(@StringRes override val titleRes: Int) : ContactsFilter {
    /**
     * Сортировка по имени
     */
    BY_NAME(R.string.communicator_contacts_filter_sort_by_name);

    /**
     * The enum name is what gets persisted, so renaming the constant changes the stored value.
     */
    override val persistedValue: String
        get() = name
}
