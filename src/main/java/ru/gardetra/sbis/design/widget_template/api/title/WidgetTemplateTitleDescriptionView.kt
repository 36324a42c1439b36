package ru.gardetra.sbis.design.widget_template.api.title

import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView

/**
 * Обертка над [SbisTextView].
 */
interface WidgetTemplateTitleDescriptionView : BaseWidgetTemplateView {

    /**
     * Устанавливает текст.
     */
    fun setText(text: CharSequence?)

    /**
     * Устанавливает [style].
     */
    fun setStyle(style: WidgetTitleDescriptionStyle?)
}
