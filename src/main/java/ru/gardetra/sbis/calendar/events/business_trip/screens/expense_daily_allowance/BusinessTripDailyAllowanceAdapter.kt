/*
 * Shows daily-allowance rows (city, days, rate per day, total) in a RecyclerView and, when
 * editable, lets the user change the days and the rate. Each edit writes straight into the bound
 * BTDailyAllowance item and recomputes that item's total as rate times days. The new total is
 * shown in the row, then every item's total in currentList is summed and reported through
 * onTotalSumChanged. DiffUtil treats name and days as a row's identity and also compares sum and
 * sumTotal to detect content changes.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_daily_allowance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripDailyAllowanceDialogItemBinding
import ru.gardetra.sbis.common.util.formatBigMoney
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowance

/**
 * Адаптер для полей суточных.
 *
 * Работает с расходами по командировке.
 * Обновляет список и считает сумму всех расходов по командировке.
 */
internal class BusinessTripDailyAllowanceAdapter(
    private val isEditable: Boolean,
    private val onTotalSumChanged: (totalSum: BigDecimal) -> Unit
) : ListAdapter<BTDailyAllowance, BusinessTripDailyAllowanceAdapter.ViewHolder>(callback) {

    companion object {

        private val callback = object : DiffUtil.ItemCallback<BTDailyAllowance>() {

            // Because days is part of the identity, an item whose day count changed is handled as
            // a removal plus an insertion rather than as an update.
            override fun areItemsTheSame(oldItem: BTDailyAllowance, newItem: BTDailyAllowance): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.days == newItem.days
            }

            override fun areContentsTheSame(oldItem: BTDailyAllowance, newItem: BTDailyAllowance): Boolean {
                return oldItem.name == newItem.name &&
                        oldItem.days == newItem.days &&
                        oldItem.sum == newItem.sum &&
                        oldItem.sumTotal == newItem.sumTotal
            }
        }
    }

    /**
     * Метод, который рассчитывает общую сумму по всем суточным.
     */
    fun calculateTotalSumValue(): BigDecimal {
        // A null total counts as zero, and the result is rounded half up to two places: 100.50,
        // null and 20.255 give 120.76.
        var result = BigDecimal.ZERO
        currentList.forEach { item ->
            result = result.add(item.sumTotal ?: BigDecimal.ZERO)
        }
        return result.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * ViewHolder строки суточных.
     */
    inner class ViewHolder(private val binding: BusinessTripDailyAllowanceDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            BusinessTripDailyAllowanceDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        /**
         * Removes plain spaces and turns a decimal comma into a point, so "1 500,50" becomes
         * 1500.50; empty or still unparseable text becomes zero.
         */
        fun parseMoney(value: String) = value
            .replace(" ", "")
            .replace(',', '.')
            .toBigDecimalOrNull() ?: BigDecimal.ZERO

        fun recalculateTotal(data: BTDailyAllowance) {
            // A missing rate or day count is treated as zero; a rate of 700.5 over 3 days gives
            // 2101.50.
            data.sumTotal = (data.sum ?: BigDecimal.ZERO)
                .multiply(BigDecimal.valueOf(data.days ?: 0L))
                .setScale(2, RoundingMode.HALF_UP)

            data.sumTotal?.let { sum ->
                binding.businessTripDailyAllowanceDialogItemTotal.value = sum.formatBigMoney()
            }

            // The grand total is reported after every edit, and because it reads currentList it
            // includes edits already written into other items.
            onTotalSumChanged(calculateTotalSumValue())
        }

        fun bind(data: BTDailyAllowance) {
            binding.apply {

                // Город
                businessTripDailyAllowanceDialogItemCity.text = data.name.orEmpty()

                // Дней
                businessTripDailyAllowanceDialogItemDays.onValueChanged = null
                // The listener is cleared above before value is set, so if setting value notifies
                // the listener, the previously bound item is not changed while a recycled row is
                // refilled.
                businessTripDailyAllowanceDialogItemDays.value = data.days?.toString() ?: "0"
                businessTripDailyAllowanceDialogItemDays.readOnly = !isEditable
                if (isEditable) {
                    // Day text that does not parse as a whole number is stored as 0.
                    businessTripDailyAllowanceDialogItemDays.onValueChanged = { _, value ->
                        data.days = value.toLongOrNull() ?: 0L
                        recalculateTotal(data)
                    }
                }

                // Суточные руб/сут.
                businessTripDailyAllowanceDialogItemDailySum.onValueChanged = null
                businessTripDailyAllowanceDialogItemDailySum.value = data.sum?.formatBigMoney().orEmpty()
                businessTripDailyAllowanceDialogItemDailySum.readOnly = !isEditable
                if (isEditable) {
                    businessTripDailyAllowanceDialogItemDailySum.onValueChanged = { _, value ->
                        data.sum = parseMoney(value)
                        recalculateTotal(data)
                    }
                }

                // Итого
                businessTripDailyAllowanceDialogItemTotal.onValueChanged = null
                // The total field is never editable; it changes only through recalculateTotal or a
                // new bind.
                businessTripDailyAllowanceDialogItemTotal.readOnly = true
                businessTripDailyAllowanceDialogItemTotal.value = data.sumTotal?.formatBigMoney().orEmpty()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
