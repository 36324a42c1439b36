package ru.gardetra.sbis.design.widget_template.api.title

/**
 * Стиль текста прочего описания шаблона заголовка.
 *
 * @property ACCENTED – акцентный цвет текста.
 * @property UNACCENTED – неакцентный цвет текста.
 *
 * @see SbisTextView
 */
enum class WidgetTitleDescriptionStyle {

    /** Акцентный цвет текста. */
    ACCENTED,

    /** Неакцентный цвет текста. */
    UNACCENTED
}
