package ru.gardetra.sbis.widget_player.layout.internal

import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilterStream
import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * api для получения состояния [WidgetPlayer]
 */
interface WidgetPlayerAccessStateApi {
    /** @SelfDocumented */
    val body: WidgetBody?

    /** @SelfDocumented */
    val globalFilter: WidgetFilterStream

    /** @SelfDocumented */
    fun getLocalFilter(widgetId: WidgetID): WidgetFilterStream
}
