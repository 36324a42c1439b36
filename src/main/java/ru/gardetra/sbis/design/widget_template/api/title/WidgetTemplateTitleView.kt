package ru.gardetra.sbis.design.widget_template.api.title

import android.graphics.Typeface

import ru.gardetra.sbis.design.widget_template.api.BaseWidgetTemplateView

/**
 * Структура шаблона заголовка.
 */
interface WidgetTemplateTitleView : BaseWidgetTemplateView {

    /**
     * Устанавливает текст заголовка.
     */
    fun setText(text: String?)

    /**
     * Устанавливает шрифт заголовка.
     */
    fun setTypeface(typeface: Typeface?)

    /**
     * Устанавливает размер шрифта заголовка.
     *
     * @see [WidgetTitleFontSize]
     */
    fun setSize(size: WidgetTitleFontSize?)

    /**
     * Устанавливает цвет текста заголовка.
     */
    fun setTextColor(color: WidgetTitleColor)
}
