package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель устройства.
 * @param id Id устройства.
 * @param name Наименование.
 * @param lastUsageField Время последнего использования.
 * @param locationField Местоположение.
 * @param icon Иконка.
 * @param unavailabilityCauseField Причина недоступности
 */
@Parcelize
internal class DeviceItemData(
    val id: String,
    val name: String,
    val lastUsageField: String,
    val locationField: String,
    val icon: CharSequence,
    val availability: Availability,
    val unavailabilityCauseField: String?
) : Parcelable, ComparableItem<DeviceItemData> {

    /**
     * List identity is the id and name together, so a renamed device counts as a different item.
     */
    override fun areTheSame(data: DeviceItemData): Boolean {
        return id == data.id && name == data.name
    }

    /**
     * Every field is compared, so a change to any of them, including availability, refreshes the
     * shown item.
     */
    override fun hasTheSameContent(data: DeviceItemData): Boolean {
        return id == data.id &&
            name == data.name &&
            lastUsageField == data.lastUsageField &&
            locationField == data.locationField &&
            icon == data.icon &&
            availability == data.availability &&
            unavailabilityCauseField == data.unavailabilityCauseField
    }
}
