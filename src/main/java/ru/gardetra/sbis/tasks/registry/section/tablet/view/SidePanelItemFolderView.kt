/*
 * Builds a folder row for the side panel: an expand arrow whose indent grows with nesting level,
 * the inherited title, an optional status icon and the counters. Property initializers run after
 * the base classes and in declaration order, so levelStep exists before the arrow slot is sized.
 * Both icons are also added before init colours them and chains all five children by id through
 * applyConstraints. isExpanded, level and isExpandable all act on the arrow view, while
 * setStatusIcon acts only on the status view.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

class SidePanelItemFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SidePanelItemSelectableView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * One indent step in pixels, from the offset_xl theme attribute; it sets the arrow slot's base
     * width and the indent added per nesting level.
     */
    private val levelStep = context.getDimenPx(R.attr.offset_xl)
    /**
     * The arrow sits in a slot one step wide and as tall as the row, and it starts in the
     * collapsed glyph.
     */
    private val expandIconView: SbisTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_expand_icon
        setSabyIcon(SabyIcon.Icon.markRightBold)
        addView(this, LayoutParams(
                levelStep,
                LayoutParams.MATCH_PARENT
        ))
    }
    private val statusIconView: SbisTextView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_status_icon
        // The icon gets 6 dp of space on its start side, away from the title, and 2 dp at the
        // bottom; both values are truncated to whole pixels.
        val paddingStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
        val paddingBottom =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()
        setPadding(paddingStart, 0, 0, paddingBottom)
        addView(this, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ))
    }

    /**
     * No backing field: the state lives in the arrow's text, so the getter is true only while the
     * shown text equals the symbol of the expand glyph that the setter puts there.
     */
    var isExpanded: Boolean
        set(value) {
            expandIconView.setSabyIcon(if (value) SabyIcon.Icon.markExpandBold else SabyIcon.Icon.markRightBold)
        }
        get() = expandIconView.text == SabyIcon.Icon.markExpandBold.symbol

    // Nesting depth; the expand icon is shifted by one step per level
    var level: Int = 0
        set(value) {
            field = value
            // Example: with a step of 24 px, level 2 gives 48 px of start padding and a 72 px
            // slot, so the glyph still has 24 px to draw in.
            expandIconView.setPadding(value * levelStep, 0, 0, 0)
            // The slot grows with the padding so the icon keeps one step of width.
            expandIconView.layoutParams = expandIconView.layoutParams.apply { width = (value + 1) * levelStep }
        }

    /**
     * Hidden arrows use INVISIBLE, not GONE, so the slot keeps its width and the titles of
     * expandable and non-expandable folders at the same level start at the same place.
     */
    var isExpandable: Boolean
        get() = expandIconView.visibility == View.VISIBLE
        set(value) {
            expandIconView.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * Null clears the text as well as hiding the view with GONE, so the icon takes no width
     * between title and counters; a non-null icon is drawn before the view is shown.
     */
    fun setStatusIcon(icon: SabyFontIcon?) {
        statusIconView.apply {
            if (icon == null) {
                text = null
                visibility = View.GONE
            } else {
                setSabyIcon(icon)
                visibility = View.VISIBLE
            }
        }
    }

    init {
        id = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_view
        // Both icons share one colour and one glyph size from the theme, applied here because both
        // views now exist.
        val iconColor = context.getThemeColorInt(R.attr.labelIconColor)
        val iconSize = context.getDimen(R.attr.iconSize_2xl)
        expandIconView.setTextColor(iconColor)
        expandIconView.textSize = iconSize
        statusIconView.setTextColor(iconColor)
        statusIconView.textSize = iconSize
        // Row order: mark, expand icon, title, status icon, counters
        applyConstraints(
                ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_selectable_mark,
                endViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_expand_icon,
                endViewIsOnStartOrEnd = true
        )
        applyConstraints(
                ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_expand_icon,
                startViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_selectable_mark,
                startViewIsOnStartOrEnd = false,
                endViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_title,
                endViewIsOnStartOrEnd = true
        )
        // Unlike in the filter row, the title ends at the status icon rather than at the counters.
        applyConstraints(
                ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_title,
                startViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_expand_icon,
                startViewIsOnStartOrEnd = false,
                endViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_status_icon,
                endViewIsOnStartOrEnd = true
        )
        applyConstraints(
                ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_status_icon,
                startViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_title,
                startViewIsOnStartOrEnd = false,
                endViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_selectable_counters,
                endViewIsOnStartOrEnd = true
        )
        // Counters follow the status icon, but they still take the title as their baseline view.
        applyConstraints(
                ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_selectable_counters,
                startViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_folder_status_icon,
                startViewIsOnStartOrEnd = false,
                baselineViewId = ru.gardetra.sbis.tasks.registry.section.R.id.tasks_registry_section_side_panel_item_title
        )
    }
}
