/*
 * Renders the row-oriented column layout by placing a ColumnLayoutView inside a
 * HorizontalScrollLayout, so columns can extend sideways past the visible area. The scroll layout
 * is the widget's root view and carries the vertical margins and fading edges. The inner
 * ColumnLayoutView is the container that receives child widgets. All view setup happens once, at
 * construction, and each render only passes in the element's width proportions.
 */
package ru.gardetra.sbis.widget_player.widget.column.horizontal

import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.widget_player.layout.HorizontalScrollLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutOptions
import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutView

/** Рендерер для [ColumnLayoutView] в строчной ориентации. */
internal class HorizontalColumnLayoutRenderer(
    context: WidgetContext,
    private val options: ColumnLayoutOptions
) : GroupWidgetRenderer<HorizontalColumnLayoutElement> {

    override val view: HorizontalScrollLayout
    private val columnLayoutView: ColumnLayoutView
    /**
     * Children go into the inner column view rather than the scroll root, so they take part in the
     * proportional column layout.
     */
    override val childrenContainer: ViewGroup get() = columnLayoutView

    /**
     * Инициализация состояния на основе переданного [context]. Параметр [options] содержит информацию об общих
     * настройках колоночного лэйаута на основе которых виджет должен настраивать себя.
     */
    init {
        view = HorizontalScrollLayout(context).apply {
            setDefaultWidgetLayoutParams().apply {
                topMargin = options.marginTop.getValuePx(context)
                bottomMargin = options.marginBottom.getValuePx(context)
            }
            // Fading edges show that content continues beyond the visible horizontal range; their
            // length comes from the options, converted to pixels.
            setHorizontalFadingEdgeEnabled(true)
            setFadingEdgeLength(options.fadingEdgeLength.getValuePx(context))
        }

        columnLayoutView = ColumnLayoutView(
            context = context,
            defaultItemProportion = options.defaultItemProportion,
            options.gapSize.getValuePx(context)
        ).apply {
            // Wrap-content width lets the row grow wider than the scroll viewport; the height
            // matches the scroll layout.
            layoutParams = FrameLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.WRAP_CONTENT,
                /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Switches the inner view to row orientation and passes the minimal column width in
            // pixels.
            setColumnOrientation(
                columnOrientation = ColumnLayoutView.Orientation.Horizontal(
                    minimalColumnWidth = options.minimalColumnWidth.getValuePx(view.context)
                )
            )
        }

        // Attaches the configured column view to the scroll layout, which completes the view tree
        // before any render call.
        view.addView(columnLayoutView)
    }

    override fun render(element: HorizontalColumnLayoutElement) {
        // The proportions are applied to the inner column view, because that view performs the
        // layout of the children.
        columnLayoutView.setColumnProportions(element.childrenWidthProportions)
    }
}
