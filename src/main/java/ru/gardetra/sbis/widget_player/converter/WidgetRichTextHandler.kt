package ru.gardetra.sbis.widget_player.converter

import org.json.JSONException
import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.widget_player.generated.TextWidget
import ru.gardetra.sbis.widget_player.generated.Widget

internal interface WidgetRichTextHandler : RichTextHandler {
    fun onBeginTextWidget(textWidget: TextWidget)

    @Throws(JSONException::class)
    fun onBeginWidget(widget: Widget)
}
