package ru.gardetra.sbis.sabydoc_viewer.converter

import android.text.Spannable
import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor

/**
 * Various supported contents of SabyDoc document
 */
internal sealed interface SabyDocContent {

    /**
     * Simple rich or plain text content
     *
     * @property body text content
     */
    class RichText(val body: Spannable) : SabyDocContent

    /**
     * SabyDoc frames content
     *
     * @property body frames content
     * @property initialAnchor initial anchor
     */
    class WidgetFrame(
        val body: WidgetBody,
        val initialAnchor: WidgetAnchor?
    ) : SabyDocContent

}
