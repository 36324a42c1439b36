package ru.gardetra.sbis.design.widget_template.api.title

/**
 * Маркер шаблона заголовка.
 */
interface WidgetTemplateMarkerView {

    /**
     * Устанавливает [WidgetMarkerColor] маркера.
     */
    fun setColor(color: WidgetMarkerColor)

    /**
     * Устанавливает видимость маркера по условию.
     */
    fun setVisibility(visible: Boolean)
}
