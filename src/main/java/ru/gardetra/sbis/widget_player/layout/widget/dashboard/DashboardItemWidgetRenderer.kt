package ru.gardetra.sbis.widget_player.layout.widget.dashboard

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.BaseWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData

/**
 * Рендерер шаблона DashboardItem.
 */
interface DashboardItemWidgetRenderer<in ELEMENT : WidgetElement> : BaseWidgetRenderer<ELEMENT> {
    /**
     * Empty default, so an implementation may override either overload alone.
     */
    override fun render(element: ELEMENT) {}

    /**
     * Функция для обновления шаблона отображения.
     *
     * @param element новый элемент с данными для отображения в шаблоне.
     * @param data дополнительные данные для отображения в шаблоне.
     */
    fun render(element: ELEMENT, data: DashboardItemWidgetData) {
        // By default the extra data is ignored, so renderers that override only the one-argument
        // render still get called.
        render(element)
    }
}
