package ru.gardetra.sbis.crypto.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Информация о созданном контейнере для импорта на другое устройство
 */
@Keep
@Parcelize
data class InfoForImport (
    /**
     * Информация об устройстве в котором создан контейнер
     */
    var devicesInfo: ArrayList<DeviceInfo> = arrayListOf(),

    /**
     * Идентификатор операции создания контейнера
     */
    var operationId: String = ""

) : Parcelable
