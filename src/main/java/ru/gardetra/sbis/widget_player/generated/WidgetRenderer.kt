/*
 * Callback interface with begin and end hooks for a whole build, for text widgets and for widgets,
 * hooks to show and remove a throbber, and per-widget notices for data arriving, being reset or
 * failing. Begin hooks receive the whole widget, while end hooks receive only its id.
 */
package ru.gardetra.sbis.widget_player.generated

import androidx.annotation.Keep
import org.json.JSONException

//
//  Интерфейс плеера
//
@Keep
interface WidgetRenderer {
    fun onBeginBuild()

    fun onEndBuild()

    fun onShowThrobber()

    fun onRemoveThrobber()

    fun onBeginTextWidget(textWidget: TextWidget)

    fun onEndTextWidget(id: String)

    @Throws(JSONException::class)
    fun onBeginWidget(widget: Widget, data: HashMap<String, String>?)

    fun onEndWidget(id: String)

    fun onWidgetDataAvailable(id: String, data: HashMap<String, String>)

    fun onWidgetDataReset(id: String)

    fun onWidgetDataError(id: String, errorText: String)
}
