package ru.gardetra.sbis.app_settings.storage.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Информация об элементах, из которых состоит настраиваемое ограничение максимального размера кэша.
 *
 * @param amount Значение элемента ограничения.
 * @param type Тип элемента ограничения.
 */
@Keep
@Parcelize
data class DeviceStorageLimitItem(
    var amount: Int = 0,
    var type: LimitItemType = LimitItemType.REGULAR_TYPE
) : Parcelable
