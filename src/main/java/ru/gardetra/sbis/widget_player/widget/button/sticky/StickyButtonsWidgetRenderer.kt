/*
 * Drives a StickyButtonsWidgetView for a group element. The element itself needs no drawing. The
 * renderer's work is raising each added child to the floating-button elevation and restoring the
 * child's own elevation on removal.
 */
package ru.gardetra.sbis.widget_player.widget.button.sticky

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext

/**
 * Отрисовщик отображения внутри себя плавающих кнопок на экране.
 */
class StickyButtonsWidgetRenderer(widgetContext: WidgetContext) : GroupWidgetRenderer<GroupWidgetElement> {

    override val view: View = StickyButtonsWidgetView(widgetContext)

    /**
     * Must stay declared after view, because its initializer reads view.context and properties
     * initialize in declaration order.
     */
    private val floatingButtonElevation: Float = Elevation.L.getDimen(view.context)

    override fun render(element: GroupWidgetElement) {
        // Не требуется.
    }

    override fun addChild(child: View) {
        // Saves the child's own elevation under a view tag so that removal can restore it.
        child.setTag(
            R.id.widget_player_sticky_button_elevation_tag_key,
            child.elevation
        )
        child.elevation = floatingButtonElevation
        super.addChild(child)
    }

    override fun removeChild(child: View) {
        resetElevation(child)
        super.removeChild(child)
    }

    override fun removeChildAt(index: Int, child: View) {
        resetElevation(child)
        super.removeChildAt(index, child)
    }

    /**
     * A child with no Float under that tag keeps its current elevation.
     */
    private fun resetElevation(child: View) {
        (child.getTag(R.id.widget_player_sticky_button_elevation_tag_key) as? Float)?.let {
            child.elevation = it
        }
    }
}
