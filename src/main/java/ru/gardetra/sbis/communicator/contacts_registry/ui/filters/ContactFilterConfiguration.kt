package ru.gardetra.sbis.communicator.contacts_registry.ui.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.communicator.contacts_declaration.model.filter.ContactsFilter

/**
 * Текущая конфигурация фильтра реестра контактов.
 *
 * @property contactSortOrder выбранные фильтры и сортировка (значения перечислений, потому пишутся как есть).
 */
@Parcelize
internal data class ContactFilterConfiguration(
    val contactSortOrder: List<@RawValue ContactsFilter>
) : Parcelable
