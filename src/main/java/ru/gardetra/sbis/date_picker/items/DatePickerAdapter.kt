/*
 * RecyclerView adapter that shows a flat list of mixed items. Each item's class decides its view
 * type: MonthVM is drawn by a MonthView, YearPeriodsVM by inflated data-binding layouts, and
 * anything else by an empty stub layout. For a year, bindYear rebuilds the nested halves, quarters
 * and months views on every bind.
 */
package ru.gardetra.sbis.date_picker.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.date_picker.databinding.BottomStubBinding
import ru.gardetra.sbis.date_picker.databinding.ItemMonthWithCheckboxBinding
import ru.gardetra.sbis.date_picker.databinding.ItemYearHalfBinding
import ru.gardetra.sbis.date_picker.databinding.ItemYearPeriodsBinding
import ru.gardetra.sbis.date_picker.databinding.ItemYearQuarterBinding

/**
 * Адаптер календаря пикера: месяцы с днями ([MonthVM]), годы с периодами ([YearPeriodsVM]) и отступ ([BottomStubItem]).
 */
internal class DatePickerAdapter : RecyclerView.Adapter<DatePickerAdapter.Holder>() {

    /**
     * Holds items of any class. Classes that are not listed get the stub view type.
     */
    private var items: List<Any> = emptyList()

    /** Показать элементы [items]. */
    fun setItems(items: List<Any>) {
        this.items = items
        // Every item is rebound; no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Anything other than MonthVM or YearPeriodsVM, BottomStubItem included, is drawn as the stub.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MonthVM -> TYPE_MONTH
        is YearPeriodsVM -> TYPE_YEAR
        else -> TYPE_STUB
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Created in code with MATCH_PARENT width, so MonthView.onMeasure receives the list's
            // width and sets its own height.
            TYPE_MONTH -> Holder(MonthView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            // The row root is stored without its binding, so onBindViewHolder fetches the binding
            // again with bind().
            TYPE_YEAR -> Holder(ItemYearPeriodsBinding.inflate(inflater, parent, false).root)
            else -> Holder(BottomStubBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Stub items fall through with nothing to bind.
        when (val item = items[position]) {
            is MonthVM -> (holder.itemView as MonthView).bind(item)
            is YearPeriodsVM -> bindYear(ItemYearPeriodsBinding.bind(holder.itemView), item)
        }
    }

    private fun bindYear(binding: ItemYearPeriodsBinding, year: YearPeriodsVM) {
        binding.viewModel = year
        val inflater = LayoutInflater.from(binding.root.context)
        // A recycled holder still holds the child views of the year it showed before, so they are
        // removed before new ones are inflated.
        binding.itemYearPeriodsHalves.removeAllViews()
        year.halves.forEach { half ->
            val halfBinding = ItemYearHalfBinding.inflate(inflater, binding.itemYearPeriodsHalves, true)
            halfBinding.viewModel = half
            half.quarters.forEach { quarter ->
                val quarterBinding = ItemYearQuarterBinding.inflate(inflater, halfBinding.itemYearHalfQuarters, true)
                quarterBinding.viewModel = quarter
                quarter.months.forEach { month ->
                    ItemMonthWithCheckboxBinding.inflate(inflater, quarterBinding.itemYearQuarterMonths, true).viewModel = month
                }
                // Applies each binding at once, not on the next frame, so the nested views measure
                // with their real text.
                quarterBinding.executePendingBindings()
            }
            halfBinding.executePendingBindings()
        }
        binding.executePendingBindings()
    }

    /** Держатель элемента календаря. */
    class Holder(view: View) : RecyclerView.ViewHolder(view)
}

private const val TYPE_MONTH = 0
private const val TYPE_YEAR = 1
private const val TYPE_STUB = 2
