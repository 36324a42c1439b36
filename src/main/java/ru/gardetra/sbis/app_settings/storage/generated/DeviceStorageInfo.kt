package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информация о памяти устройства.
 *
 * @param total Общий объём памяти.
 * @param available Объём свободной памяти.
 */
@Keep
@Parcelize
data class DeviceStorageInfo(
    var total: Long = 0,
    var available: Long = 0
) : Parcelable
