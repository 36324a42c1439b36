/*
 * Supplies the rich text converter held by EdoTimelinePlugin, reading it again on every call
 * rather than capturing it once.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.richtext.converter.RichTextConverter

internal object RichTextConverterProvider: () -> RichTextConverter {

    override fun invoke(): RichTextConverter {
        return EdoTimelinePlugin.richTextConverter
    }
}
