package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока контактов.
 *
 * @property contactTypes Типы отображаемых контактов.
 * @property hasEditDropdownMenu Признак наличия меню редактирования.
 * @property canSortContactsByTrustedDevices Признак сортировки контактов по доверенным устройствам.
 * @property isCountryVisible Признак видимости страны работы.
 * @property isCityVisible Признак видимости города работы.
 */
@Parcelize
data class ContactsConfiguration(
    val contactTypes: List<ContactType>,
    val hasEditDropdownMenu: Boolean = false,
    val canSortContactsByTrustedDevices: Boolean = false,
    val isCountryVisible: Boolean = true,
    val isCityVisible: Boolean = true
) : Parcelable {

    /** Список доступных для отображения контактов. */
    val availableContacts: List<ContactType>
        get() = contactTypes
}
