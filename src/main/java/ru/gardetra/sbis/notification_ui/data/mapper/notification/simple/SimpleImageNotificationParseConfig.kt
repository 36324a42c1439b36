package ru.gardetra.sbis.notification_ui.data.mapper.notification.simple

/**
 * Конфигурация разбора json-модели для типов уведомлений, включающих заголовок, основной текст, поле деталей
 * и картинку.
 */
data class SimpleImageNotificationParseConfig(
    val baseFieldsParseConfig: BaseParseConfig = BaseParseConfig(),
    val imageParseConfig: ImageParseConfig = ImageParseConfig(),
    /**
     * Параметр отвечает за возможность нажатия на уведомление.
     */
    val canOpenCard: Boolean = false
)
