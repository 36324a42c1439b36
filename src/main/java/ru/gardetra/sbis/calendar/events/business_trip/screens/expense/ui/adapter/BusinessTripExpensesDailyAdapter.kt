/*
 * Lists daily allowance rows of city, multiplier and sum, with the multiplier and sum columns each
 * given one fixed width across all rows. Assigning entities measures every item's texts with a
 * shared Paint, writes the column widths into the items and then submits the list. Bind applies
 * those stored widths to the views. DiffUtil compares items only by equality, so a changed item
 * counts as a different item rather than an update.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDailyItem
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseDailyItemBinding
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import kotlin.math.ceil

/**
 * Адаптер для представления размера суточных
 *
 * @param context контекст для получения ресурсов
 *
 * @see ListAdapter
 */
internal class BusinessTripExpensesDailyAdapter(context: Context) :
    ListAdapter<BtExpenseDailyItem, BusinessTripExpensesDailyAdapter.ViewHolder>(callback) {

    private val unitFormatter = MoneyFormatter()

    /**
     * Created on the first measurement; the widths only match the rendered text if this size and
     * typeface match those of the row's text views.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            textSize = FontSize.M.getScaleOffDimen(context)
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    }

    var entities: List<BtExpenseDailyItem> = listOf()
        set(value) {
            // maxOf throws on an empty list, so measuring is skipped; the empty list is still
            // submitted and clears the rows.
            if (value.isNotEmpty()) {
                // Every item gets the widest text's width, so the column lines up. For example,
                // sums measuring 40.2 and 55.7 px both get 56, because the width is rounded up.
                val sumWidth = value.maxOf { paint.measureText(it.sumText.toString()) }
                value.forEach { it.sumWidth = ceil(sumWidth).toInt() }
                // The multiplier column is sized the same way as the sums, independently of them.
                val multiplierWidth = value.maxOf { paint.measureText(it.multiplierText) }
                value.forEach { it.multiplierWidth = ceil(multiplierWidth).toInt() }
            }
            field = value
            // The widths are written into the items before submitList, so they are set by the time
            // any row binds.
            submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Вью холдер для представления суточных
     */
    internal inner class ViewHolder(private val binding: BusinessTripExpenseDailyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            BusinessTripExpenseDailyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: BtExpenseDailyItem) {
            with(binding.businessTripExpenseDailyCity) {
                text = item.city
            }
            with(binding.businessTripExpenseDailyMultiplier) {
                text = item.multiplierText
                // The cast requires the text views to sit inside a LinearLayout; the width is in
                // pixels, taken from the measurement in entities.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    width = item.multiplierWidth
                }
            }
            with(binding.businessTripExpenseDailySum) {
                text = item.sumText
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    width = item.sumWidth
                }
            }
        }
    }

    companion object {
        private val callback = object : DiffUtil.ItemCallback<BtExpenseDailyItem>() {

            // Equality serves as both the identity and the content check, so areContentsTheSame is
            // only reached for equal items and always returns true.
            override fun areItemsTheSame(oldItem: BtExpenseDailyItem, newItem: BtExpenseDailyItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: BtExpenseDailyItem, newItem: BtExpenseDailyItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
