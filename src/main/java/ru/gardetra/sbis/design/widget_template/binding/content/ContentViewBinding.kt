package ru.gardetra.sbis.design.widget_template.binding.content

import android.view.View
import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent

/**
 * Базовая реализация биндинга для контента, которая устанавливается для вьюх с контентом.
 *
 * @param CONTENT тип поддерживаемого контента.
 */
internal interface ContentViewBinding<CONTENT: WidgetTemplateContent> : BaseWidgetTemplateView {

    /**
     * May be null; both bindings here return null before any content is set.
     */
    val view: View?

    fun setContent(content: CONTENT)

}
