/*
 * Builds a side-panel filter row that places an optional person photo between the inherited
 * selection mark and the title. The base classes run first, so the title, mark and counters
 * already exist when this init creates the photo. The init then links all four children by id
 * through applyConstraints. After construction, callers only show or hide the photo through
 * setPersonPhoto.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.tasks.registry.section.R
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

class SidePanelItemFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SidePanelItemSelectableView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned once in init rather than at its declaration; it is the only view that
     * setPersonPhoto shows or hides.
     */
    private val personPhotoView: PersonView

    /**
     * Null data hides the photo with GONE, so it takes no room in the row; non-null data is
     * applied before the view is made visible.
     */
    fun setPersonPhoto(data: PersonData?) {
        personPhotoView.apply {
            if (data == null) {
                visibility = View.GONE
            } else {
                personPhotoView.setData(data)
                visibility = View.VISIBLE
            }
        }
    }

    init {
        // Starts hidden, so a row that never gets photo data lays out as mark, title, counters.
        personPhotoView = PersonView(context).apply {
            id = R.id.tasks_registry_section_side_panel_filter_person_photo
            setSize(PhotoSize.S)
            visibility = View.GONE
            this@SidePanelItemFilterView.addView(this, LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            ).apply {
                // Dip values become pixels by truncation: at a density of 2.625, 8 dp gives 21 px
                // and the 4 dp end margin gives 10 px.
                marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
                ).toInt()
                marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
                ).toInt()
            })
        }
        id = R.id.tasks_registry_section_side_panel_filter_view
        // Only the end edge is padded, by the offset_st theme dimension, leaving space after the
        // counters.
        setPadding(
                0,
                0,
                context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_st),
                0
        )
        // Row order: mark, person photo, title, counters
        applyConstraints(
                R.id.tasks_registry_section_side_panel_item_selectable_mark,
                endViewId = R.id.tasks_registry_section_side_panel_filter_person_photo,
                endViewIsOnStartOrEnd = true
        )
        // Each call names its neighbours by id, so these ids must follow the row order; the
        // photo's id is assigned above before it is referenced here.
        applyConstraints(
                R.id.tasks_registry_section_side_panel_filter_person_photo,
                startViewId = R.id.tasks_registry_section_side_panel_item_selectable_mark,
                startViewIsOnStartOrEnd = false,
                endViewId = R.id.tasks_registry_section_side_panel_item_title,
                endViewIsOnStartOrEnd = true
        )
        applyConstraints(
                R.id.tasks_registry_section_side_panel_item_title,
                startViewId = R.id.tasks_registry_section_side_panel_filter_person_photo,
                startViewIsOnStartOrEnd = false,
                endViewId = R.id.tasks_registry_section_side_panel_item_selectable_counters,
                endViewIsOnStartOrEnd = true
        )
        // Counters get no end neighbour and are given the title as their baseline view, so their
        // text lines up with the title's.
        applyConstraints(
                R.id.tasks_registry_section_side_panel_item_selectable_counters,
                startViewId = R.id.tasks_registry_section_side_panel_item_title,
                startViewIsOnStartOrEnd = false,
                baselineViewId = R.id.tasks_registry_section_side_panel_item_title
        )
    }
}
