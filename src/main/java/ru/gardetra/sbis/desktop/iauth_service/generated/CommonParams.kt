package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.HashMap

/**
 * Параметры, необходимые большинству методов
 */
@Keep
data class CommonParams(
    /**
     * Текущие идентификаторы устройств
     */
    var deviceIds: HashMap<String, String>? = null,
    /**
     * Наименование устройства. Использовать для отличия внутри одной ОС. Пример: 'Pixel 2'
     */
    var device: String? = null,
    /**
     * Наименование машины
     */
    var machineName: String? = null,
    /**
     * Запрос только на аккаунт
     */
    var onlyAccount: Boolean? = null,
    /**
     * Тип текущего клиента (бит)
     */
    var currentClient: Int? = null,
    /**
     * Предпочитаемый тип клиента (бит).
     */
    var preferredClient: Int? = null,
    /**
     * ClientID  приложения
     */
    var appClientId: String? = null,
    /**
     * AppSecret приложения
     */
    var appSecret: String? = null,
    /**
     * Флаг: попросим сервис авторизации вернуть данные пользователя и иерархию подразделений одним запросом
     */
    var needHierarchy: Boolean? = null,
    /**
     * ID устройства-источника запроса
     */
    var originDeviceId: String? = null,
    /**
     * Не отправлять уведомления автоматически
     */
    var noAutoSend: Boolean? = null
)
