/*
 * Renders the column-oriented layout directly as a ColumnLayoutView, with no scroll wrapper, so
 * one view serves as the root. Its gap, margins and vertical orientation are set once at
 * construction from the shared options. Each render only supplies the element's height
 * proportions.
 */
package ru.gardetra.sbis.widget_player.widget.column.vertical

import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutOptions
import ru.gardetra.sbis.widget_player.widget.column.ColumnLayoutView

/** Рендерер для [ColumnLayoutView] в колоночной ориентации. */
internal class VerticalColumnLayoutRenderer(
    context: WidgetContext,
    columnLayoutOptions: ColumnLayoutOptions
) : GroupWidgetRenderer<VerticalColumnLayoutElement> {

    override val view: ColumnLayoutView

    /**
     * Инициализация состояния рендерера на основе переданного [context]. Параметр [columnLayoutOptions] содержит
     * информацию об общих настройках колоночного лэйаута.
     */
    init {
        view = ColumnLayoutView(
            context = context,
            defaultItemProportion = columnLayoutOptions.defaultItemProportion,
            columnLayoutOptions.gapSize.getValuePx(context)
        ).apply {
            // Margins are set on the default widget layout params. The gap size was already
            // converted to pixels for the constructor.
            setDefaultWidgetLayoutParams().apply {
                topMargin = columnLayoutOptions.marginTop.getValuePx(context)
                bottomMargin = columnLayoutOptions.marginBottom.getValuePx(context)
            }
            setColumnOrientation(ColumnLayoutView.Orientation.Vertical)
        }
    }

    override fun render(element: VerticalColumnLayoutElement) {
        // These height proportions are the list parsed from the itemsHeight attribute in
        // ColumnWidgetComponent.
        view.setColumnProportions(element.childrenHeightProportions)
    }
}
