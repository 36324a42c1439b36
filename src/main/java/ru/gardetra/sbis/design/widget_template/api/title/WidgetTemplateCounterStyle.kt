package ru.gardetra.sbis.design.widget_template.api.title

/**
 * Стиль отображения счетчика шаблона заголовка.
 */
enum class WidgetTemplateCounterStyle {

    /**
     * Подсветка в виде текста на простом фоне.
     */
    PLAIN,

    /**
     * Подсветка в виде акцентного кружка.
     */
    CIRCLE
}
