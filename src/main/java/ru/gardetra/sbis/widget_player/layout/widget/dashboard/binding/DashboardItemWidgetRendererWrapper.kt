/*
 * Turns a DashboardItem renderer factory into a widget renderer. It builds the template binding,
 * gives the factory a scope over the binding's user layout, and exposes the binding's layout view
 * as the widget view. On each render it maps the element attributes to template data, passes the
 * data to the template renderer, then applies it to the layout. Other renderer members are
 * delegated to the template renderer.
 */
package ru.gardetra.sbis.widget_player.layout.widget.dashboard.binding

import android.view.View
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.BaseWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRendererScope
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetDataMapper

/**
 * Данная реализация рендерера не должна использоваться напрямую.
 * Создавать экземпляр рендерера рекомендуется с помощью [DashboardItemWidget].
 * Данный класс является обёрткой для рендерера шаблона, который создаётся переданной фабрикой.
 * Исходные данные [WidgetElement] преобразуются в данные для отображения и обновления структуры шаблона.
 */
internal class DashboardItemWidgetRendererWrapper<ELEMENT : WidgetElement> private constructor(
    private val binding: DashboardItemTemplateBinding,
    private val mapper: DashboardItemWidgetDataMapper,
    private val templateRenderer: DashboardItemWidgetRenderer<ELEMENT>
) : WidgetRenderer<ELEMENT>, BaseWidgetRenderer<ELEMENT> by templateRenderer {

    internal constructor(
        context: WidgetContext,
        mapper: DashboardItemWidgetDataMapper,
        renderer: (DashboardItemWidgetRendererScope) -> DashboardItemWidgetRenderer<ELEMENT>
    ) : this(
        context,
        DashboardItemTemplateBinding(context),
        mapper,
        renderer
    )

    /**
     * This chaining constructor lets one binding instance go to the primary constructor and also
     * build the scope. The factory is called once, here.
     */
    private constructor(
        context: WidgetContext,
        binding: DashboardItemTemplateBinding,
        mapper: DashboardItemWidgetDataMapper,
        renderer: (DashboardItemWidgetRendererScope) -> DashboardItemWidgetRenderer<ELEMENT>
    ) : this(
        binding,
        mapper,
        renderer(
            DashboardItemWidgetRendererScope(context, binding.userLayout)
        )
    )

    override val view: View = binding.originLayout

    override fun render(element: ELEMENT) {
        val dataModel = with(mapper) { element.attributes.map() }
        templateRenderer.render(element, dataModel)
        // setData runs after the template renderer, so it reads the user layout data as that data
        // stands once this render call has finished.
        binding.setData(dataModel)
    }
}
