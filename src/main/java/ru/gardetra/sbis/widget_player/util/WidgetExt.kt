package ru.gardetra.sbis.widget_player.util

import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams
import ru.gardetra.sbis.widget_player.layout.widget.Widget

/**
 * Задать отступы для индентации в сообщении.
 */
internal fun View.applyWidgetIndentMargin(element: WidgetElement) {
    // Indent level times the style's indent size in px, so level 2 with 16 px gives 32. Zero or
    // negative levels give no margin.
    val indentPx = if (element.attributes.indent > 0) {
        element.style.indentSize.getValuePx(context) * element.attributes.indent
    } else 0

    updateLayoutParamsLazy<ViewGroup.MarginLayoutParams> {
        // Returning false skips reassigning layoutParams, so an unchanged margin triggers no new
        // layout pass.
        if (it.marginStart != indentPx) {
            it.marginStart = indentPx
            true
        } else {
            false
        }
    }
}

/**
 * Получить виджет, которому принадлежит view, при наличии, иначе null.
 */
internal fun View.getWidget(): Widget<*>? =
    getTag(R.id.widget_player_view_widget) as? Widget<*>

/**
 * Задать виджет, которому принадлежит view.
 */
internal fun View.setWidget(widget: Widget<*>) {
    setTag(R.id.widget_player_view_widget, widget)
}

/**
 * Задать [ru.gardetra.sbis.widget_player.layout.options.WidgetLayoutParams] с параметрами по умолчанию.
 */
internal fun View.setDefaultWidgetLayoutParams(): WidgetLayoutParams {
    return WidgetLayoutParams.default().also {
        layoutParams = it
    }
}

/**
 * Обновить layoutParams, только если [block] вернул true.
 */
internal inline fun <reified T : ViewGroup.MarginLayoutParams> View.updateLayoutParamsLazy(block: (params: T) -> Boolean) {
    (layoutParams as? T)?.let { params ->
        if (block.invoke(params)) {
            // Reassigning makes the view apply the changed params. When params are not of type T,
            // nothing is changed.
            layoutParams = params
        }
    }
}
