package ru.gardetra.sbis.storage_usage.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.app_settings.storage.generated.DeviceStorageLimitInfo
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageStat

/**
 * Данные для отображения пользователю
 *
 * @property statistic статистика потребления памяти
 * @property limit информация об ограничении хранилища устройства
 * @property selectedStatisticItemIds идентификаторы выбранных для очистки данных
 */
@Parcelize
data class StorageUsageData(
    val statistic: StorageUsageStat = StorageUsageStat(),
    val limit: DeviceStorageLimitInfo = DeviceStorageLimitInfo(),
    val selectedStatisticItemIds: Set<String> = statistic.statItems.map { it.id }.toSet()
) : Parcelable {

    /**
     * Флаг показывающий, что все элементы выбраны
     */
    val allSelected
        get() = statistic.statItems.size == selectedStatisticItemIds.size

    /**
     * Флаг показывающий, что ни один элемент не выбран
     */
    val allUnselected
        get() = selectedStatisticItemIds.isEmpty()

    /**
     * Список выбранных пользователем элементов
     */
    val selectedItems get() = statistic.statItems.filter { selectedStatisticItemIds.contains(it.id) }
}
