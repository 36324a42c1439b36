package ru.gardetra.sbis.communicator.message_settings

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_common.content.button.Button

/**
 * Компонент для создания меню-кнопки для настроек сообщений.
 */
interface MessageSettingsItemCreator : Feature {

    /**
     * @return кнопка для перехода к настройкам сообщений.
     */
    fun createButton(): Button?
}
