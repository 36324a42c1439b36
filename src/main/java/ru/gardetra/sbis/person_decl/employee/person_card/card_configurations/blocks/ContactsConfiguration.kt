package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока контактов.
 *
 * @property contactTypes Типы отображаемых контактов.
 * @property hasEditDropdownMenu Признак наличия меню редактирования.
 * @property canSortContactsByTrustedDevices Признак сортировки контактов по доверенным устройствам.
 */
@Parcelize
data class ContactsConfiguration(
    val contactTypes: List<ContactType>,
    val hasEditDropdownMenu: Boolean = false,
    val canSortContactsByTrustedDevices: Boolean = false
) : Parcelable
