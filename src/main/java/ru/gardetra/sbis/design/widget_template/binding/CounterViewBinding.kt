/*
 * Exposes CounterTemplateView through the WidgetTemplateCounterView interface. It gives the view a
 * fixed id when constructed and passes each setter call straight to the view, which decides
 * whether anything changes.
 */
package ru.gardetra.sbis.design.widget_template.binding

import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateCounterStyle
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateCounterView
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding

/**
 * Контроллер счетчика.
 */
internal class CounterViewBinding(
    private val view: CounterTemplateView
) : BaseTemplateViewBinding(view),
    WidgetTemplateCounterView {

    init {
        view.id = R.id.design_widget_template_counter
    }

    override fun setCounter(counter: Int) =
        view.setCounter(counter)

    override fun setStyle(style: WidgetTemplateCounterStyle?) =
        view.setStyle(style)
}
