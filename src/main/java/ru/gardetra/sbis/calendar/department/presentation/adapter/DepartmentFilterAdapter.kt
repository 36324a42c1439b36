/*
 * Shows department rows and a breadcrumb path row in a delegate adapter and passes taps back to
 * callbacks supplied by the caller. Two delegates are registered by item id. One builds
 * DepartmentViewHolder for plain departments and the other builds DepartmentPathViewHolder for the
 * path row. Each holder keeps the DepartmentModel it last bound in a lateinit field. Its click
 * listeners, set once at construction, read that field on every tap. Department rows also get a
 * second bind that marks the row whose uuid equals selectedDepartmentUuid.
 */
package ru.gardetra.sbis.calendar.department.presentation.adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.data.DepartmentPathModel
import ru.gardetra.sbis.calendar.department.R
import ru.gardetra.sbis.calendar.department.databinding.CalendarDepartmentItemBinding
import ru.gardetra.sbis.calendar.design.R as Calendar_design_R
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * selectedDepartmentUuid is a val fixed for the adapter's life, so moving the mark to another
 * department needs a new adapter instance.
 */
class DepartmentFilterAdapter(
    private val selectedDepartmentUuid: UUID? = null,
    private val onDepartmentItemClick: (DepartmentModel) -> Unit,
    private val onDepartmentArrowClick: (DepartmentModel) -> Unit
) : BaseDelegateAdapter<BaseItem<DepartmentItem>>() {

    init {
        mWithBottomEmptyHolder = false
        addDelegate(
            Calendar_design_R.id.calendar_design_department_department_item_id,
            object :
                BaseViewHolderDelegate<DepartmentModel, DepartmentViewHolder>() {
                override fun onBindViewHolder(
                    vh: DepartmentViewHolder,
                    item: BaseItem<DepartmentModel>
                ) {
                    // The base delegate binding runs first. The two-argument bind only touches the
                    // current-department mark.
                    super.onBindViewHolder(vh, item)
                    vh.bind(item, selectedDepartmentUuid)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DepartmentViewHolder {
                    return DepartmentViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.calendar_department_item, parent, false),
                        onDepartmentItemClick,
                        onDepartmentArrowClick
                    )
                }
            })

        // The path row has no selection mark and no arrow. A tap on it goes through
        // onDepartmentItemClick, like a tap on a plain row.
        addDelegate(Calendar_design_R.id.calendar_design_department_path_item_id,
            object : BaseViewHolderDelegate<DepartmentPathModel, DepartmentPathViewHolder>() {

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): DepartmentPathViewHolder {
                    return DepartmentPathViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.calendar_department_path, parent, false),
                        onDepartmentItemClick
                    )
                }
            })
    }

    class DepartmentPathViewHolder(
        view: View,
        private val onDepartmentItemClick: (DepartmentModel) -> Unit
    ) : AbstractViewHolder<BaseItem<DepartmentPathModel>>(view) {

        private val departmentPathView =
            view.findViewById<TextView>(R.id.calendar_department_department_path_view)!!
        private lateinit var department: DepartmentModel

        init {
            // The factory returns the given text itself instead of a copy, so the TextView shows
            // the same Spannable object as breadCrumbs. The text set here must therefore already
            // be a Spannable.
            departmentPathView.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence?): Spannable {
                    return source as Spannable
                }
            })
            view.setOnClickListener {
                onDepartmentItemClick.invoke(department)
            }
        }

        override fun bind(baseItem: BaseItem<DepartmentPathModel>) {
            super.bind(baseItem)
            // Clicks and accessibility report searchedFolder, the folder the path leads to, not
            // the whole breadcrumb chain.
            department = baseItem.data.searchedFolder
            val model = baseItem.data
            departmentPathView.setText(
                model.breadCrumbs,
                TextView.BufferType.SPANNABLE
            )
            // Screen readers announce only the folder name instead of the full breadcrumb text.
            // The delegate reads department when it is queried, so after rebinding it reflects the
            // current item.
            departmentPathView.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = department.name
                }
            }
        }
    }

    class DepartmentViewHolder(
        view: View,
        private val onDepartmentItemClick: (DepartmentModel) -> Unit,
        private val onDepartmentArrowClick: (DepartmentModel) -> Unit
    ) : AbstractViewHolder<BaseItem<DepartmentModel>>(view) {

        private val binding: CalendarDepartmentItemBinding =
            CalendarDepartmentItemBinding.bind(view)
        private lateinit var department: DepartmentModel

        init {
            // These listeners are set once per holder. Because they read department at tap time, a
            // recycled holder reports whichever item is bound now.
            binding.calendarDepartmentMoreDepartmentsArrow.setOnClickListener {
                onDepartmentArrowClick.invoke(department)
            }
            view.setOnClickListener {
                onDepartmentItemClick.invoke(department)
            }
        }
        override fun bind(baseItem: BaseItem<DepartmentModel>) {
            super.bind(baseItem)
            department = baseItem.data
            val model = baseItem.data
            binding.calendarDepartmentDepartmentTitle.text = model.name
            // The arrow appears only for departments with subfolders. GONE removes its space from
            // the row instead of leaving a gap.
            binding.calendarDepartmentMoreDepartmentsArrow.visibility =
                if (model.hasSubfolders)
                    View.VISIBLE
                else
                    View.GONE
        }

        /**
         * Both branches must set visibility because holders are recycled. For example, a holder
         * that showed the mark for the selected uuid and is rebound to another department has to
         * hide it again.
         */
        fun bind(baseItem: BaseItem<DepartmentModel>, selectedDepartmentUuid: UUID?) {
            binding.calendarDepartmentCurrentDepartmentMark.visibility =
                if (baseItem.data.uuid == selectedDepartmentUuid)
                    View.VISIBLE
                else
                    View.GONE
        }

    }
}
