package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Устройство пользователя.
 *
 * Содержит в себе основную информацию об устройстве пользователя.
 *
 */
@Keep
@SuppressWarnings(value=[ "unchecked", "deprecation", "all" ])
data class UserDevice (

    /**
     * Идентификатор.
     */
    var id: Long,

    /**
     * Ключ устройства.
     */
    var deviceKey: java.util.UUID? = null,

    /**
     * Идентификатор устройства.
     */
    var deviceId: Long? = null,

    /**
     * Имя устройства.
     */
    var deviceName: String? = null,

    /**
     * Имя браузера.
     */
    var browser: String? = null,

    /**
     * Время последней активности.
     */
    var lastActivity: java.util.Date,

    /**
     * Имя местоположения, с которого производился вход.
     */
    var authLocation: String? = null,

    /**
     * Значение IP-адреса.
     */
    var ip: String? = null,

    /**
     * Является мобильным.
     */
    var isMobile: Boolean = false,

    /**
     * Является заблокированным.
     */
    var isBlocked: Boolean = false,

    /**
     * Является удаленным.
     */
    var isDeleted: Boolean = false,

    /**
     * Относится к текущей сессии.
     */
    var isCurrent: Boolean = false,

    /**
     * Причина ошибки синхронизации.
     */
    var failCause: String? = null,

    /**
     * Статус синхронизации.
     */
    var syncStatus: ru.gardetra.sbis.common.generated.SyncStatus = ru.gardetra.sbis.common.generated.SyncStatus.SUCCEEDED,

    /**
     * Тип метода аутинтификации.
     */
    var authMethod: ru.gardetra.sbis.userdevices.generated.AuthType = ru.gardetra.sbis.userdevices.generated.AuthType.OTHER,

    /**
     * Метод аутинтификации.
     */
    var authMethodStr: String? = null,

    /**
     * Тип устройства.
     */
    var deviceType: ru.gardetra.sbis.userdevices.generated.UserDeviceType = ru.gardetra.sbis.userdevices.generated.UserDeviceType.CURRENT_DEVICE,

)
