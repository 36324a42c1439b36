package ru.gardetra.sbis.widget_player

import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetBodyJsonConverter
import ru.gardetra.sbis.widget_player.converter.WidgetFrameSaxParser

/**
 * Конвертер исходной разметки в [WidgetBody], который показывает [WidgetPlayer].
 */
class WidgetConverter private constructor(private val bodyConverter: WidgetBodyJsonConverter) {

    /**
     * Разобрать разметку [source] в дерево элементов.
     */
    fun convert(source: String): WidgetBody = bodyConverter.convert(WidgetFrameSaxParser(source))

    companion object {

        /**
         * Конвертер JSON-фреймов с конфигурацией [configuration].
         */
        fun jsonFrame(configuration: WidgetConfiguration = WidgetConfiguration.create()): WidgetConverter =
            WidgetConverter(WidgetBodyJsonConverter(configuration))
    }
}
