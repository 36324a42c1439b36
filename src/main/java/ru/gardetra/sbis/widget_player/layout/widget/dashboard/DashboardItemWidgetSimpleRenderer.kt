/*
 * Turns one callback into a renderer factory: each call with a scope returns a renderer that
 * passes that scope and every rendered element to the callback.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Простой рендерер для [DashboardItemWidget].
 *
 * @param callback Callback вызываемый при отображении элемента.
 */
class DashboardItemWidgetSimpleRenderer<ELEMENT : WidgetElement>(
    private val callback: (scope: DashboardItemWidgetRendererScope, element: ELEMENT) -> Unit
) : (DashboardItemWidgetRendererScope) -> DashboardItemWidgetRenderer<ELEMENT> {

    override fun invoke(scope: DashboardItemWidgetRendererScope): DashboardItemWidgetRenderer<ELEMENT> {
        return object : DashboardItemWidgetRenderer<ELEMENT> {
            /**
             * Only the one-argument render is overridden, so the two-argument render inherited
             * from the interface ends here, and the mapped data never reaches the callback.
             */
            override fun render(element: ELEMENT) {
                callback(scope, element)
            }
        }
    }
}
