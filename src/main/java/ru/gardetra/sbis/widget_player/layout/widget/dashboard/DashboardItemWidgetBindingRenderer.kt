package ru.gardetra.sbis.widget_player.layout.widget.dashboard

import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Фабрика [DashboardItemWidgetRenderer], работающая с биндингом отображения элемента с шаблоном DashboardItem.
 * Экземпляр класса можно передать в качестве рендерера при создании [DashboardItemWidget].
 *
 * @param BINDING тип биндинга, создаваемого в [onCreate]
 * @param onCreate callback вызываемый при создании рендерера
 * @param onBind callback вызываемый при отображении элемента
 */
class DashboardItemWidgetBindingRenderer<BINDING, ELEMENT : WidgetElement>(
    private val onCreate: (context: DashboardItemWidgetRendererScope) -> BINDING,
    private val onBind: (context: DashboardItemWidgetRendererScope, binding: BINDING, element: ELEMENT) -> Unit
) : (DashboardItemWidgetRendererScope) -> DashboardItemWidgetRenderer<ELEMENT> {

    /**
     * Each call builds a new renderer, and so a new binding, for the given scope.
     */
    override fun invoke(scope: DashboardItemWidgetRendererScope): DashboardItemWidgetRenderer<ELEMENT> {
        return object : DashboardItemWidgetRenderer<ELEMENT> {

            /**
             * onCreate runs once per renderer instance, and that binding is then reused by every
             * render call.
             */
            private val binding: BINDING = onCreate(scope)

            /**
             * Only the one-argument render is overridden; the two-argument overload from the
             * interface forwards here and drops the data.
             */
            override fun render(element: ELEMENT) {
                onBind(scope, binding, element)
            }
        }
    }
}
