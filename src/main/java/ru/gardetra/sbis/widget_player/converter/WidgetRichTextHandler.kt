package ru.gardetra.sbis.widget_player.converter

import org.json.JSONException
import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.widget_player.generated.TextWidget
import ru.gardetra.sbis.widget_player.generated.Widget

internal interface WidgetRichTextHandler : RichTextHandler {
    fun onBeginTextWidget(textWidget: TextWidget)

    /**
     * Конец текстового виджета [id].
     */
    fun onEndTextWidget(id: String)

    @Throws(JSONException::class)
    fun onBeginWidget(widget: Widget)

    /**
     * Конец виджета [id]: следующие виджеты - уже не его дети.
     */
    fun onEndWidget(id: String)
}
