package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информация об ограничении максимального размера кэша.
 *
 * @param items Информация об элементах, из которых состоит настраиваемое ограничение максимального размера кэша.
 * @param userSelectedIdx Индекс выбранного пользователем элемента из items.
 */
@Keep
@Parcelize
data class DeviceStorageLimitInfo(
    var items: ArrayList<DeviceStorageLimitItem> = ArrayList(),
    var userSelectedIdx: Int = 0
) : Parcelable
