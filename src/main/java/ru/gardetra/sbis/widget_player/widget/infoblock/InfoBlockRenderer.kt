/*
 * Builds a vertical block on a GradientDrawable background, with color and corner radius taken
 * from options. These values are resolved against the context's theme once, at construction;
 * render does nothing per element.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендерер инфоблока: дочерние виджеты стоят друг под другом на скруглённом фоне из [options].
 */
internal class InfoBlockRenderer(
    context: WidgetContext,
    options: InfoBlockOptions
) : GroupWidgetRenderer<InfoBlockElement> {

    override val view = VerticalBlockLayout(context).apply {
        setDefaultWidgetLayoutParams()
        background = GradientDrawable().apply {
            setColor(options.backgroundColor.getValue(context))
            cornerRadius = options.cornerRadius.getValue(context)
        }
        // The same value pads all four sides. The radius uses the float value, while padding uses
        // the integer px one.
        val padding = options.padding.getValuePx(context)
        setPadding(padding, padding, padding, padding)
    }

    override fun render(element: InfoBlockElement) = Unit
}
