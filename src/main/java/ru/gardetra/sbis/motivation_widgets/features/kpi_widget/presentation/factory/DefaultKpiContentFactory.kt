/*
 * Lays out and fills the KPI widget. addContent adds the title view and
 * MAX_EFFECTIVENESS_DISPLAYED rows to the parent, getConstraintsBuilder stacks them vertically,
 * and bindData writes the title and shows only the rows that have data.
 * configureContentByRealSizes sets showPercent from the width measure spec, bindData reads it, and
 * its return value reports whether the flag flipped.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.factory

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_widgets.features.common.widget.WidgetContentFactory
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.KpiViewFactory
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.MAX_EFFECTIVENESS_DISPLAYED

/**
 * Контент виджета KPI по умолчанию: название схемы и под ним строки показателей эффективности.
 *
 * @param widthWithPercent ширина, начиная с которой у значений показывается процент от максимума.
 */
internal class DefaultKpiContentFactory(
    @Px private val widthWithPercent: Int
) : WidgetContentFactory<KpiViewFactory, KpiWidgetModel> {

    /**
     * Starts false, so percents stay hidden until a measure pass enables them; only
     * configureContentByRealSizes writes this field and only bindData reads it.
     */
    private var showPercent = false

    override fun getConstraintsBuilder(viewFactory: KpiViewFactory): ConstraintSet.() -> Unit = {
        val context = viewFactory.parent.context
        val offsetL = Offset.L.getDimenPx(context)
        val title = viewFactory.firstTextView
        connect(title.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        connect(title.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(title.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        // Each row goes under the previous one, the first under the title.
        var topAnchor: View = title
        repeat(MAX_EFFECTIVENESS_DISPLAYED) { index ->
            val element = viewFactory.getEffectivenessViewElement(index)
            // The element adds its own horizontal and baseline constraints; this loop adds only
            // the vertical link.
            element.constraintsForInnerContent(this)
            // Only titleView is anchored because the value view is baseline-aligned to it. Row 0
            // sits below the title and row 1 below row 0's title, each with an Offset.L gap.
            connect(element.titleView.id, ConstraintSet.TOP, topAnchor.id, ConstraintSet.BOTTOM, offsetL)
            // The next row is anchored to this row's title view.
            topAnchor = element.titleView
        }
    }

    override fun bindData(model: KpiWidgetModel, viewFactory: KpiViewFactory) {
        viewFactory.firstTextView.text = model.title
        repeat(MAX_EFFECTIVENESS_DISPLAYED) { index ->
            val element = viewFactory.getEffectivenessViewElement(index)
            // With 2 items, indexes from 2 up get null and their rows are hidden; items beyond
            // MAX_EFFECTIVENESS_DISPLAYED are never shown.
            val effectiveness = model.kpiEffectiveness.getOrNull(index)
            element.setVisible(effectiveness != null)
            // Uses the flag from the latest measure pass; a bind before any measure shows no
            // percents.
            effectiveness?.let { element.bindData(it, showPercent) }
        }
    }

    override fun addContent(viewFactory: KpiViewFactory) {
        // The title gets zero width and wrap-content height; its width then comes from its start
        // and end constraints.
        viewFactory.parent.addView(
            viewFactory.firstTextView,
            ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Every row is added up front, whatever the model holds; bindData hides the ones without
        // data.
        repeat(MAX_EFFECTIVENESS_DISPLAYED) { index ->
            viewFactory.getEffectivenessViewElement(index).addContentInParent(viewFactory.parent)
        }
    }

    /**
     * Процент показывается, только если его строка влезает в ширину виджета; смена этого признака
     * требует перестроить контент.
     */
    override fun configureContentByRealSizes(widthMeasureSpec: Int, heightMeasureSpec: Int): Boolean {
        val mode = View.MeasureSpec.getMode(widthMeasureSpec)
        // UNSPECIFIED means no width limit, so percents are shown. With widthWithPercent = 300,
        // EXACTLY 280 gives false and AT_MOST 320 gives true.
        val newShowPercent = mode == View.MeasureSpec.UNSPECIFIED ||
            View.MeasureSpec.getSize(widthMeasureSpec) >= widthWithPercent
        // Returns true only when the flag flips, for example false to true on the first 320 px
        // measure; repeated measures at the same width return false.
        val changed = newShowPercent != showPercent
        showPercent = newShowPercent
        return changed
    }
}
