/*
 * Shows the user's reports in the searchable selection list. The adapter registers under the
 * report item id and inflates the report row layout. It creates ReportViewHolder, which writes the
 * report name, with search matches highlighted, and the period into two text views. A tap returns
 * the bound ReportingReportModel to the constructor callback.
 */
package ru.gardetra.sbis.calendar.add_report.presentation.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Адаптер для отображения списка отчетов пользователя
 */
internal class SelectReportAdapter(private val onReportClick: (ReportingReportModel) -> Unit)
    : BaseReportSearchableAdapter<ReportingReportModel>(onReportClick) {

    override fun getItemTypeId(): Int = R.id.calendar_design_reporting_select_report_item_id

    override fun getLayoutRes(): Int = ru.gardetra.sbis.calendar.add_report.R.layout.calendar_add_report_report_item

    override fun getHolder(group: ViewGroup,
                           onItemClick: (ReportingReportModel) -> Unit): BaseReportViewHolder<ReportingReportModel> {
        // The onItemClick parameter is not used here. The holder receives onReportClick, the same
        // callback handed to the base class.
        return ReportViewHolder(getItemView(group), onReportClick)
    }

    /**
     * Вью холдер для отображения отчета в окне выбора отчета
     */
    internal class ReportViewHolder(view: View, onItemClick: (ReportingReportModel) -> Unit)
        : BaseReportViewHolder<ReportingReportModel>(view, onItemClick) {

        /**
         * Both views are looked up once per holder. The !! makes a layout missing either id fail
         * at creation.
         */
        private val reportTitle: TextView = view.findViewById<TextView>(ru.gardetra.sbis.calendar.add_report.R.id.select_report_title)!!
        private val reportSubtitle: TextView = view.findViewById<TextView>(ru.gardetra.sbis.calendar.add_report.R.id.select_report_subtitle)!!

        override fun bind(data: BaseItem<ReportingReportModel>) {
            super.bind(data)
            reportTitle.text = getTitleText(model.name)
            // Only the name goes through getTitleText, so search matches are highlighted in the
            // title and never in the period.
            reportSubtitle.text = model.period
        }
    }
}
