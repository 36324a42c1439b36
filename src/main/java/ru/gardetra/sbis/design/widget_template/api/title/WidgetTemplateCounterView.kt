package ru.gardetra.sbis.design.widget_template.api.title

import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView

/**
 * Обертка над [CounterTemplateView].
 */
interface WidgetTemplateCounterView : BaseWidgetTemplateView {

    /**
     * Устанавливает новое значение для отображения.
     */
    fun setCounter(counter: Int)

    /**
     * Устанавливает [style].
     */
    fun setStyle(style: WidgetTemplateCounterStyle?)
}
