/*
 * Binds the widget title to a text view and lets callers override its colour, size and typeface.
 * The style passed at construction is applied once with a fixed id and then serves as the fallback
 * for each setter. A default colour or a null size or typeface returns the view to the matching
 * style value, so an override can be undone without the caller knowing the original.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.graphics.Typeface
import android.util.TypedValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.WidgetTemplateStyleHolder
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleView
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.util.setTemplateStyle

/**
 * Реализация [WidgetTemplateTitleView] на базе [SbisTextView].
 *
 * @param view       отображаемая вьюха-текст.
 * @param textStyle  стиль текста.
 */
internal class TitleTextViewBinding(
    private val view: SbisTextView,
    private val textStyle: WidgetTemplateStyleHolder.Title.Text
) : BaseTemplateViewBinding(view), WidgetTemplateTitleView {

    init {
        view.id = R.id.design_widget_template_title
        view.setTemplateStyle(textStyle)
    }

    override fun setText(text: String?) {
        view.text = text
    }

    override fun setTextColor(color: WidgetTitleColor) {
        // DEFAULT maps to the style colour; any other value is resolved against the view's
        // context.
        view.setTextColor(if (color == WidgetTitleColor.DEFAULT) {
            textStyle.color
        } else {
            color.getColor(view.context)
        })
    }

    override fun setSize(size: WidgetTitleFontSize?) {
        // Both the size from WidgetTitleFontSize and the style size are treated as pixels, hence
        // COMPLEX_UNIT_PX; a null size restores the style size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size?.getDimen(view.context) ?: textStyle.fontSize)
    }

    override fun setTypeface(typeface: Typeface?) {
        // A null typeface restores the typeface from the style.
        view.typeface = typeface ?: textStyle.typeface
    }
}
