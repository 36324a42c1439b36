package ru.gardetra.sbis.widget_player.api

import android.view.View
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID

/**
 * Доступ виджетов к view плеера.
 */
interface WidgetPlayerAccessViewApi {

    /**
     * Найти view виджета [widgetId], если он показан в плеере.
     */
    fun findViewByWidgetId(widgetId: WidgetID): View?
}
