/*
 * Feeds a JSON frame string to the native SabyDoc parser, which reports widget events to the given
 * handler and attribute handlers.
 */
package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteParser

/**
 * Парсер JSON-фрейма [frame] нативным парсером SabyDoc.
 */
internal class WidgetFrameSaxParser(private val frame: String) : WidgetBodySaxParser {

    override fun parse(
        handler: WidgetRichTextHandler,
        formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
        frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
        aggregateAttributes: Boolean
    ) {
        // An empty frame produces no events, so the handler keeps only its initial state.
        if (frame.isEmpty()) return
        // A new native parser is created on every call, so the same frame can be parsed again with
        // other handlers.
        SabyDocMteParser.create(handler, formattedTextAttributesHandler, frameHeaderAttributesHandler, aggregateAttributes)
            .parse(frame)
    }
}
