package ru.gardetra.sbis.crypto.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Информация об устройстве в котором создан контейнер
 */
@Keep
@Parcelize
data class DeviceInfo (
    /**
     * Уникальный идентификатор текущего мобильного устройства в СБИСе, на котором создан контейнер
     */
    var certOwnerMobileDeviceId: String = "",

    /**
     * Имя мобильного устройства в СБИСе, на котором создан контейнер
     */
    var certOwnerMobileDeviceName: String = "",

    /**
     * Имя сертификата, размещенного в контейнере
     */
    var containerName: String = "",
    var serial: String = "",

    /**
     * Дата последней активности
     */
    var lastActivity: String = "",

    /**
     * IP адрес
     */
    var ip: String = "",

    /**
     * Информация о геолокации
     */
    var ipLocation: String = "",

    /**
     * Имя устройства
     */
    var deviceName: String = "",

    /**
     * Полное имя устройства
     */
    var realDeviceName: String = "",

    /**
     * Платформа устройства
     */
    var deviceModel: String = "",

    /**
     * Имя браузера
     */
    var browser: String = ""
,

    /**
     * Активен ли контейнер для экспорта на данном устройстве
     */
    var active: Boolean = false

) : Parcelable
