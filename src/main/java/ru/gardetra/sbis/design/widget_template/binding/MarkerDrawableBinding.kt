/*
 * Connects a MarkerDrawable to the WidgetTemplateMarkerView interface. Construction copies the
 * marker style's width, height, border width and color into the drawable, and later calls change
 * its color, visibility and intrinsic size.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.content.Context
import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.widget_template.WidgetTemplateStyleHolder
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateMarkerView
import ru.gardetra.sbis.design.widget_template.binding.base.TemplateDrawableBinding

/**
 * Контроллер маркера.
 */
internal class MarkerDrawableBinding(
    private val context: Context,
    private val drawable: MarkerDrawable,
    private val style: WidgetTemplateStyleHolder.Marker
) : WidgetTemplateMarkerView,
    TemplateDrawableBinding {

    override val root: Drawable = drawable

    init {
        setIntrinsicWidth(width = style.width)
        setIntrinsicHeight(height = style.height)
        drawable.setBorderWidth(width = style.borderWidth)
        drawable.setColorInt(colorInt = style.color)
    }

    override fun setVisibility(visible: Boolean) {
        // The second argument false asks the drawable not to restart; MarkerDrawable's draw skips
        // painting while it is hidden.
        drawable.setVisible(visible, false)
    }

    override fun setColor(color: WidgetMarkerColor) {
        // DEFAULT means the style's own marker color, not a color resolved from the enum; any
        // other value resolves through the context.
        val value = if (color == WidgetMarkerColor.DEFAULT) style.color else color.getColor(context)
        drawable.setColorInt(colorInt = value)
    }

    override fun setIntrinsicHeight(height: Int) = drawable.setIntrinsicHeight(height = height)

    override fun setIntrinsicWidth(width: Int) = drawable.setIntrinsicWidth(width = width)
}
