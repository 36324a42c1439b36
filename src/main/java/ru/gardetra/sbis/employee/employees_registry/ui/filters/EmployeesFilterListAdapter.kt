/*
 * Delegate adapter for the filter list. Three delegates, keyed by view type ids, create type,
 * partner and company holders from the same row layout. Each bind passes the adapter's current
 * selectedType and selectedPartner to the holder's four-argument bindHolder. Changing either
 * selection redraws the whole list, so the check marks follow the state. The listener is handed to
 * holders when they are created.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.base_components.adapter.BaseDelegateAdapter
import ru.gardetra.sbis.base_components.adapter.BaseViewHolderDelegate
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeCompanyModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType

/**
 * Адаптер модального окна с блоками фильтра
 *
 * @see BaseDelegateAdapter
 */
class EmployeesFilterListAdapter : BaseDelegateAdapter<BaseItem<*>>() {

    /**
     * Callbacks the type and partner holders invoke when their row is clicked; the fragment
     * implements them.
     */
    interface EmployeeFilterClickListener {
        fun onEmployeePartnerClicked(partner: EmployeePartner)
        fun onEmployeeTypeClicked(employeeType: EmployeeType)
    }

    /**
     * Read when each holder is created and passed to its constructor, so a holder keeps the
     * listener value current at that moment; it has to be set before the list creates rows.
     */
    var listener: EmployeeFilterClickListener? = null

    init {
        mWithBottomEmptyHolder = false
        addDelegate(
            R.id.employee_registry_filter_type_item_id,
            object : BaseViewHolderDelegate<EmployeeType, EmployeeFilterTypeViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    locRev: Int
                ): AbstractBaseItemViewHolder<EmployeeType> =
                    EmployeeFilterTypeViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.employees_registry_view_menu_with_check_item_bottom_sheet,
                                parent,
                                false
                            ), listener
                    )

                override fun onBindViewHolder(
                    holder: EmployeeFilterTypeViewHolder,
                    element: BaseItem<EmployeeType>
                ) {
                    // The base delegate bind runs first. Then the holder gets the item's data and
                    // subType together with the adapter's selection; the same pattern repeats for
                    // partner and company items.
                    super.onBindViewHolder(holder, element)
                    holder.bindHolder(element.data, element.subType, selectedType, selectedPartner)
                }
            })
        addDelegate(
            R.id.employee_registry_filter_partner_item_id,
            object : BaseViewHolderDelegate<EmployeePartner, EmployeeFilterPartnerViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    locRev: Int
                ): AbstractBaseItemViewHolder<EmployeePartner> =
                    EmployeeFilterPartnerViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.employees_registry_view_menu_with_check_item_bottom_sheet,
                                parent,
                                false
                            ), listener
                    )

                override fun onBindViewHolder(
                    holder: EmployeeFilterPartnerViewHolder,
                    element: BaseItem<EmployeePartner>
                ) {
                    super.onBindViewHolder(holder, element)
                    holder.bindHolder(element.data, element.subType, selectedType, selectedPartner)
                }
            })
        addDelegate(
            R.id.employee_registry_filter_company_item_id,
            object : BaseViewHolderDelegate<EmployeeCompanyModel, EmployeeFilterCompanyViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    locRev: Int
                ): AbstractBaseItemViewHolder<EmployeeCompanyModel> =
                    EmployeeFilterCompanyViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                R.layout.employees_registry_view_menu_with_check_item_bottom_sheet,
                                parent,
                                false
                            ), listener
                    )

                override fun onBindViewHolder(
                    holder: EmployeeFilterCompanyViewHolder,
                    element: BaseItem<EmployeeCompanyModel>
                ) {
                    super.onBindViewHolder(holder, element)
                    holder.bindHolder(element.data, element.subType, selectedType, selectedPartner)
                }
            })
    }

    var selectedPartner: EmployeePartner? = null
        set(value) {
            // The equality check avoids a full rebind when the same partner is set again; a new
            // value triggers notifyDataSetChanged, so every visible row recomputes its check mark.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    var selectedType: Int? = null
        set(value) {
            // Same rule as selectedPartner: only a changed value, compared with !=, redraws the
            // list.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Each setter may notify on its own, and non-empty content triggers one more notify even when
     * nothing changed. For example, changing only the type from 0 to 1 with items present rebinds
     * the list twice. With empty content, only changed values notify.
     */
    fun setSelection(selectedEmployeeType: Int?, selectedPartner: EmployeePartner?) {
        selectedType = selectedEmployeeType
        this.selectedPartner = selectedPartner
        if (content.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }
}
