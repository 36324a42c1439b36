package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults allow an empty instance: no items and every other field null. Parcelize writes all four
 * fields, so each field type must itself be parcelable.
 */
@Keep
@Parcelize
/**
 * Статистика использования пространства.
 * @property statItems объем занимаемого пространства каждым направлением
 * @property deviceUsagePercent процент заполнения карты памяти
 * @property deviceUsage информация о хранилище устройства
 * @property memoryUsageText удобочитаемый текст об использовании
 */
data class StorageUsageStat(
    var statItems: ArrayList<StorageUsageItem> = arrayListOf(),
    var deviceUsagePercent: Double? = null,
    var deviceUsage: StorageAmount? = null,
    var memoryUsageText: String? = null
): Parcelable
