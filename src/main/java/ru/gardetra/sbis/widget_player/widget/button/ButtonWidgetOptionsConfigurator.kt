package ru.gardetra.sbis.widget_player.widget.button

/**
 * Класс для конфигурации опций [ButtonWidgetOptions].
 */
internal interface ButtonWidgetOptionsConfigurator {

    /**
     * Метод для конфигурации опций виджета.
     * @receiver конфигурируемые опции.
     */
    fun ButtonWidgetOptionsBuilder.configure()
}
