package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration

/**
 * Конвертер разметки в [WidgetBody]: строит дерево элементов по событиям парсера компонентами
 * из набора [configuration].
 */
class WidgetBodyJsonConverter(private val configuration: WidgetConfiguration) {

    /**
     * Разобрать разметку парсером [parser] в дерево элементов.
     */
    internal fun convert(parser: WidgetBodySaxParser): WidgetBody {
        val handler = ElementTreeHandler(configuration)
        parser.parse(handler, NoFormattedTextAttributes, NoFrameHeaderAttributes, false)
        return WidgetBody(ElementTree(handler.root), configuration.store)
    }

    private object NoFormattedTextAttributes : SabyDocMteFormattedTextAttributesHandler

    private object NoFrameHeaderAttributes : SabyDocMteFrameHeaderAttributesHandler
}
