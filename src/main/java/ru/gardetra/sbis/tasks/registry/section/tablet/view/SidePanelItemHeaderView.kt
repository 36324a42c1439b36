/*
 * Builds a section header row for the side panel: the inherited title in label styling, followed
 * by a chevron toggle. The expanded state is not stored separately; it is the chevron's rotation,
 * written and read through isExpanded. The row is fixed at 30 dp high, lower than the 40 dp used
 * by selectable rows.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

class SidePanelItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SidePanelItemView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Uses a smaller glyph size (iconSize_xl) than the folder icons, with a 6 dp start margin from
     * the title.
     */
    private val toggleView: SbisTextView = SbisTextView(context).apply {
        id = R.id.tasks_registry_section_side_panel_header_toggle
        val iconSize = context.getDimen(ru.gardetra.sbis.design.R.attr.iconSize_xl)
        textSize = iconSize
        setTextColor(context.getThemeColorInt(ru.gardetra.sbis.design.R.attr.labelIconColor))
        setSabyIcon(SabyIcon.Icon.markCRightLight)
        addView(this, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics
            ).toInt()
        })
    }

    /**
     * Expanding turns the right-pointing chevron by 90 degrees; the getter is true only when the
     * rotation is exactly 90f, the value the setter writes.
     */
    var isExpanded: Boolean
        get() = toggleView.rotation == 90f
        set(value) {
            toggleView.rotation = if (value) 90f else 0f
        }

    init {
        id = R.id.tasks_registry_section_side_panel_header_view
        // This replaces any layout params the row had, so a parent that assigns its own params
        // after construction overrides this height.
        layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()
        )
        // Overrides the base title styling with the label text colour and the fontSize_m_scaleOff
        // size.
        with(titleView) {
            setTextColor(context.getThemeColorInt(ru.gardetra.sbis.design.R.attr.labelTextColor))
            textSize = context.getDimen(ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOff)
        }
        // Title is followed by the toggle icon
        applyConstraints(
                R.id.tasks_registry_section_side_panel_item_title,
                endViewId = R.id.tasks_registry_section_side_panel_header_toggle,
                endViewIsOnStartOrEnd = true
        )
        applyConstraints(
                R.id.tasks_registry_section_side_panel_header_toggle,
                startViewId = R.id.tasks_registry_section_side_panel_item_title,
                startViewIsOnStartOrEnd = false
        )
    }
}
