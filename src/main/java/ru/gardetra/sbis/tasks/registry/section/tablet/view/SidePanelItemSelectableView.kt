/*
 * Adds the parts shared by clickable side-panel rows on top of the titled base: a thin selection
 * marker and a counter view, plus a fixed row height and larger title text. Subclasses such as the
 * folder and filter rows run their init blocks after this one and chain the marker and counters by
 * the ids assigned here.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.tasks.registry.section.R

sealed class SidePanelItemSelectableView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : SidePanelItemView(context, attrs, defStyleAttr, defStyleRes) {

    val selectionMarkView: View
    val countersView: SbisTextCounter

    /**
     * Both counter properties pass straight through to countersView, which holds their values.
     */
    var accentedCounter: Int
        get() = countersView.accentedCounter
        set(value) {
            countersView.accentedCounter = value
        }

    var unaccentedCounter: Int
        get() = countersView.unaccentedCounter
        set(value) {
            countersView.unaccentedCounter = value
        }

    /**
     * The checked state is the marker's visibility; unchecking uses GONE, so the marker takes no
     * width.
     */
    var isChecked: Boolean
        get() = selectionMarkView.visibility == View.VISIBLE
        set(value) {
            selectionMarkView.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        // A 3 × 16 dp bar in the theme's marker colour, hidden until isChecked is set.
        selectionMarkView = View(context).apply {
            id = R.id.tasks_registry_section_side_panel_item_selectable_mark
            setBackgroundColor(context.getThemeColorInt(ru.gardetra.sbis.design.R.attr.markerColor))
            visibility = View.GONE
            addView(this, LayoutParams(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, context.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            ))
        }
        countersView = SbisTextCounter(context).apply {
            id = R.id.tasks_registry_section_side_panel_item_selectable_counters
            this@SidePanelItemSelectableView.addView(this, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            ))
        }
        // Fixed 40 dp row height, for example 105 px at a density of 2.625.
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, context.resources.displayMetrics).toInt()
        )
        with(titleView) {
            setTextColor(context.getThemeColorInt(ru.gardetra.sbis.design.R.attr.textColor))
            textSize = context.getDimen(ru.gardetra.sbis.design.R.attr.fontSize_l_scaleOff)
        }
    }
}
