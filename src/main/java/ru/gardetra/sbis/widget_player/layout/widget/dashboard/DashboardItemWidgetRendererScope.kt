package ru.gardetra.sbis.widget_player.layout.widget.dashboard

import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext

/**
 * Класс-контекст создания [DashboardItemWidgetRenderer].
 *
 * @property context ссылка на контекст [Widget] в рамках которого создаётся и используется [DashboardItemWidgetRenderer].
 * @property layout ссылка на макет шаблона, которым управляет [DashboardItemWidgetRenderer].
 * Предоставляет доступ к методам управления макетом шаблона, а также предоставляет доступ к данным для отображения в шаблоне.
 */
class DashboardItemWidgetRendererScope internal constructor(
    val context: WidgetContext,
    val layout: WidgetTemplateLayoutApi
)
