/*
 * Shows a mixed list of person rows and expense report rows in a RecyclerView, choosing the layout
 * by the item's subtype. Setting content replaces the whole list and redraws it. getItemViewType
 * maps each item to one of two view type constants, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder passes the item to that holder's bind. Both holders share a base-class
 * helper that draws a sum with the main part in the default text color and the suffix in the
 * read-only color. Only report rows react to clicks, passing their item to the constructor
 * callback.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

import android.annotation.SuppressLint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportItemPersonBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportItemReportBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripExpenseReportItemData
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Адаптер для списка авансовых отчетов.
 *
 * @property reportItemClick обработчик клика на авансовый отчет.
 *
 * @constructor создает экземпляр адаптер для списка авансовых отчетов.
 */
class BusinessTripExpenseReportsAdapter(
    private val reportItemClick: (BusinessTripExpenseReportItemData.Report) -> Unit
) : RecyclerView.Adapter<BusinessTripExpenseReportsAdapter.ExpenseReportBaseHolder>() {

    /**
     * Assigning a list swaps it in whole with no diffing, so every visible row is rebound even
     * when only one item changed.
     */
    var content: List<BusinessTripExpenseReportItemData> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = content.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while these two cases cover every item
        // type; a new item type needs a case here, a constant and a holder.
        return when (content[position]) {
            is BusinessTripExpenseReportItemData.Person -> ITEM_VIEW_PERSON
            is BusinessTripExpenseReportItemData.Report -> ITEM_VIEW_REPORT
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExpenseReportBaseHolder {
        // Any view type other than ITEM_VIEW_REPORT falls through to the person holder, so this
        // mapping must stay in step with getItemViewType.
        return when (viewType) {
            ITEM_VIEW_REPORT -> ReportViewHolder(parent)
            else -> PersonViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ExpenseReportBaseHolder, position: Int) {
        val data = content[position]
        // Each holder casts the item to its own subtype, so binding a person to a report holder
        // would throw ClassCastException; the view type mapping is what keeps them matched.
        holder.bind(data)
    }

    /**
     * Базовый View Holder для авансового отчета.
     */
    abstract inner class ExpenseReportBaseHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    ) {

        /**
         * Each holder creates its own formatter instance rather than sharing one across the
         * adapter.
         */
        private val moneyFormatter = MoneyFormatter()

        /**
         * Colors and pixel sizes are looked up from the row's context on every call, not cached.
         */
        fun formatMoney(sum: Double, mainTextSize: FontSize, suffixTextSize: FontSize): Spannable =
            moneyFormatter.formatMoneyWithColors(
                sum = sum, mainColor = TextColor.DEFAULT.getValue(itemView.context),
                mainTextSize = mainTextSize.getScaleOffDimenPx(itemView.context), suffixColor = TextColor.READ_ONLY.getValue(
                    itemView.context
                ), suffixTextSize = suffixTextSize.getScaleOffDimenPx(itemView.context)
            )

        abstract fun bind(data: BusinessTripExpenseReportItemData)
    }

    /**
     * View Holder для человека.
     */
    inner class PersonViewHolder(parent: ViewGroup) :
        ExpenseReportBaseHolder(
            parent,
            R.layout.business_trip_expense_report_item_person
        ) {

        /**
         * The binding is created on first use and reused for every later bind of this holder.
         */
        private val binding by lazy { BusinessTripExpenseReportItemPersonBinding.bind(itemView) }


        override fun bind(data: BusinessTripExpenseReportItemData) {
            data as BusinessTripExpenseReportItemData.Person
            binding.businessTripExpenseReportItemPersonName.text = data.name
            binding.businessTripExpenseReportItemPersonView.setData(data.personData)

            // A null sum yields null text and clears the field, so a recycled row does not keep
            // the previous person's amount.
            binding.businessTripExpenseReportItemSum.text =
                data.sum?.let {
                    formatMoney(sum = it.toDouble(), mainTextSize = FontSize.XL, suffixTextSize = FontSize.M)
                }
        }
    }

    /**
     * View Holder для авансового отчета.
     */
    inner class ReportViewHolder(parent: ViewGroup) :
        ExpenseReportBaseHolder(
            parent,
            R.layout.business_trip_expense_report_item_report
        ) {

        private val binding by lazy { BusinessTripExpenseReportItemReportBinding.bind(itemView) }

        override fun bind(data: BusinessTripExpenseReportItemData) {
            data as BusinessTripExpenseReportItemData.Report

            // A new listener replaces the old one on each bind, so a click always reports the item
            // currently shown.
            itemView.setOnClickListener {
                reportItemClick.invoke(data)
            }
            binding.businessTripExpenseReportItemTitle.text = data.title
            binding.businessTripExpenseReportItemSubtitle.text = data.subtitle


            val icon: SabyIcon.Icon?
            val iconColor: Int

            // Draft and in-processing share the refresh icon in the unaccented color, confirmed
            // gets the success icon, and any other state shows no icon with the default text
            // color.
            when (data.docState) {
                DocState.DRAFT, DocState.IN_PROCESSING -> {
                    icon = SabyIcon.Icon.refresh
                    iconColor = StyleColor.UNACCENTED.getTextColor(itemView.context)
                }
                DocState.CONFIRM -> {
                    icon = SabyIcon.Icon.successful
                    iconColor = StyleColor.SUCCESS.getIconColor(itemView.context)
                }
                else -> {
                    iconColor = TextColor.DEFAULT.getValue(itemView.context)
                    icon = null
                }
            }

            binding.businessTripExpenseReportItemStateIcon.run {
                if (icon != null) {
                    setSabyIcon(icon)
                } else {
                    // Clearing the text matters because holders are recycled: without it, a report
                    // with no icon could keep the icon of a report bound earlier.
                    text = null
                }
                // The color is set in every branch, including the no-icon case.
                setTextColor(iconColor)
            }

            // Report sums use smaller sizes (M with XS suffix) than person totals (XL with M
            // suffix).
            binding.businessTripExpenseReportItemSum.text =
                formatMoney(mainTextSize = FontSize.M, sum = data.sum, suffixTextSize = FontSize.XS)
        }
    }

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        /**
         * View Type для человека.
         */
        const val ITEM_VIEW_PERSON = 0

        /**
         * View Type для авансового отчета.
         */
        const val ITEM_VIEW_REPORT = 1
    }
}
