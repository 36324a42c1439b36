package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.HashMap

/**
 * Расширенная информация о рабочей среде.
 */
@Keep
data class DomainDescription(

    /**
     * Адрес машины с рабочей средой
     */
    var url: String = "",

    /**
     * Имя рабочей среды
     */
    var name: String? = null,

    /**
     * Пояснительный текст
     */
    var descriptionText: String? = null,

    /**
     * Дата подключения рабочей среды
     */
    var connectionDate: Date? = null,

    /**
     * Дополнительные данные
     */
    var additionalData: HashMap<String, String> = HashMap(),

    /**
     * Дополнительные данные в виде строки
     */
    var additionalDataStr: String? = null,

    /**
     * Идентификатор устройства
     */
    var deviceId: String? = null
)
