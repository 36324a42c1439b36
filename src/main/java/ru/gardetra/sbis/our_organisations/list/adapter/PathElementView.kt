/*
 * Shows one organisation list row as a breadcrumb trail of the model's path, with an optional
 * selection checkbox on the right. Both child views are built in code, and their constraints
 * reference each other's ids, so the ids must be set before layout. Each call to setModel refills
 * the crumbs, sets the checkbox state and replaces both click listeners, so the row can be rebound
 * to another model. User actions go to the supplied ItemActionDelegate rather than being handled
 * here.
 */
package ru.gardetra.sbis.our_organisations.list.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.BreadCrumbsView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.our_organisations.R
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModelSearchFields
import ru.gardetra.sbis.service.generated.SelectionStatus

class PathElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Width 0 makes the crumbs fill the space between the parent's start and the checkbox. When
     * the checkbox is GONE, ConstraintLayout collapses it to a point, so the crumbs stretch to the
     * end.
     */
    private val breadcrumbs: BreadCrumbsView = BreadCrumbsView(context).apply {
        id = R.id.our_org_breadcrumbs
        layoutParams = LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = R.id.our_org_element_checkbox
            rightMargin = Offset.S.getDimenPx(context)
        }
        setHomeIconVisible(false)
    }

    private val checkbox: SbisCheckboxView = SbisCheckboxView(context).apply {
        id = R.id.our_org_element_checkbox
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // This constraint and the breadcrumbs' endToStart link the two views to each other.
            // Changing either id breaks the horizontal layout.
            startToEnd = breadcrumbs.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

        }
        // Hidden until setModel is called with isMultipleChoice true.
        visibility = View.GONE

    }

    init {
        id = R.id.our_org_item
        // Horizontal margins use Offset.M and vertical margins use Offset.S.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = Offset.M.getDimenPx(context)
            topMargin = Offset.S.getDimenPx(context)
            rightMargin = Offset.M.getDimenPx(context)
            bottomMargin = Offset.S.getDimenPx(context)
        }
        addView(breadcrumbs)
        addView(checkbox)
    }

    /**
     * Called on every bind. A null origin or a null path gives an empty crumb list.
     */
    fun setModel(
        model: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
        actionDelegate: ItemActionDelegate<Decorated<OurorgViewModel, ParcelableTuple1<String>>, ParcelableTuple1<String>>,
        isMultipleChoice: Boolean
    ) {
        breadcrumbs.setItems(
            model.origin?.path?.mapIndexed { index, element ->
                val title = element.title
                // the crumb id is its position in the path
                val id = index.toLong()
                // Each highlight pair becomes an inclusive character range on the title, so
                // field0=2 and field1=5 give 2..5. A title with no TITLE highlights gets an empty
                // list.
                val searchHighlights = element.searchHighlights[PathModelSearchFields.TITLE]
                    ?.map { it.field0..it.field1 }
                    ?: emptyList()
                BreadCrumb(title, id, searchHighlights)
            } ?: emptyList()
        )
        // Clicking any crumb reports the whole model, not the tapped crumb's id.
        breadcrumbs.setItemClickListener { actionDelegate.itemClick(model) }
        checkbox.apply {
            visibility = if (isMultipleChoice) View.VISIBLE else View.GONE
            // SET maps to CHECKED and UNSET to UNCHECKED. ACTIVE maps to the indeterminate
            // UNDEFINED value.
            value = when (model.isSelected) {
                SelectionStatus.SET -> SbisCheckboxValue.CHECKED
                SelectionStatus.UNSET -> SbisCheckboxValue.UNCHECKED
                SelectionStatus.ACTIVE -> SbisCheckboxValue.UNDEFINED
            }
            // The tap is forwarded as a custom action with the "SELECT_ITEM_KEY" key, along with
            // the model.
            setOnClickListener {
                isChecked = false
                actionDelegate.customAction(model, "SELECT_ITEM_KEY")
            }
        }
    }
}
