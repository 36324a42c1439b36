package ru.gardetra.sbis.sabydoc_viewer.converter

import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocConverter
import ru.gardetra.sbis.widget_player.SabyDocFrameConverter
import ru.gardetra.sbis.widget_player.SabyDocVersionProvider
import ru.gardetra.sbis.widget_player.converter.sabydoc.SabyDocVersion
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor

/**
 * Implementation of converter which will actually delegate document conversion based on
 * detected format version.
 *
 * @property jsonMlConverter converter for SabyDoc json_ml version
 * @property widgetFrameConverter converter for SabyDoc frame (widget based) version
 * @property versionProvider service provider for determining SabyDoc document version
 */
internal class SabyDocViewerCompositeConverter(
    private val jsonMlConverter: SabyDocConverter,
    private val widgetFrameConverter: SabyDocFrameConverter,
    private val versionProvider: SabyDocVersionProvider
) : SabyDocViewerConverter {

    override fun convertFromFile(filePath: String, settings: SabyDocViewerSettings): SabyDoc =
        when (versionProvider.loadFromFile(filePath)) {
            SabyDocVersion.JSONML -> {
                val doc = jsonMlConverter.convertFromFile(filePath)
                SabyDoc(SabyDocContent.RichText(doc.text), doc.tableOfContents)
            }
            SabyDocVersion.FRAME -> {
                val frame = widgetFrameConverter.convertFromFile(filePath)
                // Only frame documents use the deep link; without one the document opens with no
                // initial anchor.
                val initialAnchor = settings.deepLinkParamsUrl?.let(WidgetAnchor::fromDocumentUrl)
                SabyDoc(SabyDocContent.WidgetFrame(frame.body, initialAnchor), frame.tableOfContents)
            }
        }

}
