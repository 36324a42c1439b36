package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Представление всех настроек звонков
 */
@Keep
data class CallGroupTimeSettingsValueViewModel (
    /**
     * Основное описание
     */
    var title: String = "",
    /**
     * Поясняющее описание
     */
    var subtitle: String? = null,
    /**
     * Заголовок промежутка
     */
    var timeTitle: String? = null,
    /**
     * Тело заголовка промежутка
     */
    var timeBody: String? = null,
    /**
     * Признак "включенности" настройки
     */
    var isOn: Boolean = false,
)
