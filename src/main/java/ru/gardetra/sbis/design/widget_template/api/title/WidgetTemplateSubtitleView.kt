package ru.gardetra.sbis.design.widget_template.api.title

import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView

/**
 * Структура подзаголовка для [SbisWidgetTemplateDataBindingView].
 */
interface WidgetTemplateSubtitleView : BaseWidgetTemplateView {

    /**
     * Устанавливает текст.
     */
    fun setText(text: String?)
}
