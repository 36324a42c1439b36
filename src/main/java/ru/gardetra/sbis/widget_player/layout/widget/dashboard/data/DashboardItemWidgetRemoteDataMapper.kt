/*
 * Builds dashboard item display data from a remote widget's attribute store: the title text, a
 * font size parsed from a one-letter code, one visibility flag used for both title and marker, and
 * an optional nested colors object. Each call to map returns a new mutable object.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard.data

import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotEmpty
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext

/**
 * Маппер данных по отображению из аттрибутов удалённого виджета
 */
class DashboardItemWidgetRemoteDataMapper(
    private val context: WidgetContext
) : DashboardItemWidgetDataMapper {

    override fun AttributesStore.map(): DashboardItemWidgetData {
        return MutableDashboardItemWidgetData().also { data ->
            data.title = getNotEmpty("widgetTitle")
            data.titleFontSize = getTitleFontSize()
            val isVisible = getAsBoolean("headingVisible")
            data.titleVisible = isVisible
            // Both flags come from the single headingVisible attribute, so in this mapper the
            // title and marker are always shown or hidden together.
            data.markerVisible = isVisible
            data.colors = getColors()
        }
    }

    @Suppress("MagicNumber")
    private fun AttributesStore.getTitleFontSize(): WidgetTitleFontSize? {
        return getNotEmpty("headingSize")?.run {
            // Each branch matches on the hash code and then confirms with equals, so only the
            // exact lowercase strings "l", "m" and "s" become sizes; "L", "xl" or a different
            // string with the same hash code gives null.
            when (hashCode()) {
                108 ->
                    if (equals("l")) WidgetTitleFontSize.L
                    else null
                109 ->
                    if (equals("m")) WidgetTitleFontSize.M
                    else null
                115 ->
                    if (equals("s")) WidgetTitleFontSize.S
                    else null
                else -> null
            }
        }
    }

    private fun AttributesStore.getColors(): DashboardItemWidgetColors? {
        // An empty nested object yields null colors rather than an object with all three fields
        // null; the keys below are read from the nested store.
        return getAsJsonAttributes("colors").takeUnless { it.isEmpty() }?.run {
            MutableDashboardItemWidgetColors().also { colors ->
                colors.title = getNotEmpty("title")?.let(WidgetTitleColor.Companion::fromProperty)
                colors.marker = getNotEmpty("marker")?.let(WidgetMarkerColor.Companion::fromProperty)
                colors.background = getNotEmpty("background")?.let(WidgetBackgroundColor.Companion::fromProperty)
            }
        }
    }
}
