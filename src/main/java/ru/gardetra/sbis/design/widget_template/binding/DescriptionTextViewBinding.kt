/*
 * Drives an SbisTextView that holds the title's description. Construction gives it a fixed id and
 * applies the template's description style. setText delegates to the shared setTextAndVisibility
 * adapter, and setStyle picks between the two colors held in that style.
 */
package ru.gardetra.sbis.design.widget_template.binding

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.WidgetTemplateStyleHolder
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleDescriptionView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleDescriptionStyle
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.util.setTemplateStyle

/**
 * Контроллер прочего описания шаблона заголовка.
 */
internal class DescriptionTextViewBinding(
    private val view: SbisTextView,
    private val style: WidgetTemplateStyleHolder.Title.Description
) : BaseTemplateViewBinding(view),
    WidgetTemplateTitleDescriptionView {

    init {
        view.id = R.id.design_widget_template_description
        view.setTemplateStyle(style = style)
    }

    override fun setText(text: CharSequence?) =
        setTextAndVisibility(view, text)

    override fun setStyle(style: WidgetTitleDescriptionStyle?) {
        // A null style counts as ACCENTED, which gives style.color.
        val newColor = when (style ?: WidgetTitleDescriptionStyle.ACCENTED) {
            WidgetTitleDescriptionStyle.ACCENTED -> this.style.color
            WidgetTitleDescriptionStyle.UNACCENTED -> this.style.unaccentedColor
        }

        // The color is set only when it differs from the current text color, so repeating a style
        // leaves the view untouched.
        if (view.textColor != newColor) {
            view.setTextColor(newColor)
        }
    }
}
