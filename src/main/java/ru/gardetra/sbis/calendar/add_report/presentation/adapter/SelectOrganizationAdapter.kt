/*
 * Shows the user's organizations in the searchable selection list. The adapter registers under the
 * organization item id and inflates the organization row layout. It creates
 * OrganizationViewHolder, whose bind writes the organization caption, with search matches
 * highlighted, into one text view. A tap returns the bound ReportingOrganizationModel to the
 * constructor callback.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel

/**
 * Адаптер для отображения списка организаций пользователя
 */
internal class SelectOrganizationAdapter(private val onOrganizationClick: (ReportingOrganizationModel) -> Unit)
    : BaseReportSearchableAdapter<ReportingOrganizationModel>(onOrganizationClick) {

    override fun getItemTypeId(): Int = R.id.calendar_design_reporting_select_organization_item_id

    override fun getLayoutRes(): Int = ru.gardetra.sbis.calendar.add_report.R.layout.calendar_add_report_organization_item

    /**
     * The onItemClick parameter is not used. The holder gets the adapter's own
     * onOrganizationClick, the same callback the base class was given.
     */
    override fun getHolder(group: ViewGroup,
                           onItemClick: (ReportingOrganizationModel) -> Unit)
    : BaseReportViewHolder<ReportingOrganizationModel> = OrganizationViewHolder(getItemView(group), onOrganizationClick)

    /**
     * Вью холдер для отображения организации в окне выбора организации
     */
    internal class OrganizationViewHolder(view: View, onItemClick: (ReportingOrganizationModel) -> Unit)
        : BaseReportViewHolder<ReportingOrganizationModel>(view, onItemClick) {

        // The view is looked up once per holder. The !! makes a layout without this id fail when
        // the holder is created.
        private val orgName: TextView = view.findViewById<TextView>(ru.gardetra.sbis.calendar.add_report.R.id.select_organization_name)!!

        override fun bind(data: BaseItem<ReportingOrganizationModel>) {
            // super.bind must run first, because it sets the model that the next line reads.
            super.bind(data)
            orgName.text = getTitleText(model.caption)
        }
    }
}
