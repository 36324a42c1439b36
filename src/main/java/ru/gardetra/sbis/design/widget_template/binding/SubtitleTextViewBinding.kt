/*
 * Binds the widget subtitle to a text view: construction sets a fixed id and applies the subtitle
 * style, and each text update goes through BindingAdapters.setTextAndVisibility rather than a
 * plain text assignment, unlike the title binding.
 */
package ru.gardetra.sbis.design.widget_template.binding

import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.WidgetTemplateStyleHolder
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateSubtitleView
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.util.setTemplateStyle

/**
 * Реализация [WidgetTemplateSubtitleView] на базе [SbisTextView].
 *
 * @param view       отображаемая вьюха-текст.
 * @param textStyle  стиль текста.
 */
internal class SubtitleTextViewBinding(
    private val view: SbisTextView,
    textStyle: WidgetTemplateStyleHolder.Title.Subtitle
) : BaseTemplateViewBinding(view), WidgetTemplateSubtitleView {

    init {
        // The id is fixed, so every subtitle made by this class carries the same id.
        view.id = R.id.design_widget_template_subtitle
        view.setTemplateStyle(textStyle)
    }

    override fun setText(text: String?) {
        BindingAdapters.setTextAndVisibility(view, text)
    }
}
