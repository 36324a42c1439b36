/*
 * Declares a single parse operation that takes a rich-text handler, two attribute handlers and an
 * aggregateAttributes flag, and may throw SbisException.
 */
package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFormattedTextAttributesHandler
import ru.gardetra.sbis.jsonconverter.generated.SabyDocMteFrameHeaderAttributesHandler

internal interface WidgetBodySaxParser {

    @Throws(SbisException::class)
    fun parse(
            handler: WidgetRichTextHandler,
            formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler,
            frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler,
            aggregateAttributes: Boolean
    )
}
