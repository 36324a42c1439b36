package ru.gardetra.sbis.widget_player.layout.widget.dashboard

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.binding.DashboardItemWidgetRendererWrapper
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetRemoteDataMapper

/**
 * Виджет для отображения элементов с шаблоном DashboardItem.
 */
class DashboardItemWidget<ELEMENT : WidgetElement>(
    context: WidgetContext,
    renderer: (DashboardItemWidgetRendererScope) -> DashboardItemWidgetRenderer<ELEMENT>,
    controller: (() -> WidgetController<ELEMENT>)? = null
) : Widget<ELEMENT>(
    context,
    DashboardItemWidgetRendererWrapper(
        context,
        DashboardItemWidgetRemoteDataMapper(context),
        renderer
    ),
    controller
)
