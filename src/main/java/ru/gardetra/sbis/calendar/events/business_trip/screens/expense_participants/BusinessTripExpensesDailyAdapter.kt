/*
 * Shows daily allowance rows, each with a city, a multiplier and a sum, in a RecyclerView whose
 * multiplier and sum columns line up across rows. Setting entities measures every item's texts
 * with two paints, writes the widest value into each item and then submits the list. bind sets
 * those stored widths on the LinearLayout params of the row views. Lists passed straight to
 * submitList are not measured and keep whatever widths their items already hold.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import android.content.Context
import android.text.TextPaint
import android.util.TypedValue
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
 * Адаптер списка суточных расходов
 */
internal class BusinessTripExpensesDailyAdapter(context: Context):
    ListAdapter<BtExpenseDailyItem, BusinessTripExpensesDailyAdapter.ViewHolder>(callback) {

    private val unitFormatter = MoneyFormatter()
    /**
     * Both paints are created on first use, when a non-empty list is set. They measure with their
     * own XS and M scale-off sizes and regular font, not with the text views' own settings.
     */
    private val multiplierPaint: TextPaint by lazy {
        TextPaint().apply {
            textSize = FontSize.XS.getScaleOffDimen(context)
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    }
    private val sumPaint: TextPaint by lazy {
        TextPaint().apply {
            textSize = FontSize.M.getScaleOffDimen(context)
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }
    }

    /**
     * Элементы списка; при установке ширина сумм и множителей выравнивается по самому широкому значению
     */
    var entities: List<BtExpenseDailyItem> = emptyList()
        set(value) {
            // maxOf throws on an empty collection, so an empty list skips measuring and is
            // submitted as it is.
            if (value.isNotEmpty()) {
                val calculateSum =
                    { item: BtExpenseDailyItem -> sumPaint.measureText(item.sumText.toString()) }
                val maxSumWidth = value.maxOf(calculateSum)
                // Every item gets the widest measured sum, so the sum column lines up across rows.
                // The width is rounded up, e.g. 57.8 px becomes 58. The items passed in are modified
                // before they are submitted.
                value.forEach { it.sumWidth = ceil(maxSumWidth).toInt() }
                val calculateMultiplier =
                    { item: BtExpenseDailyItem -> multiplierPaint.measureText(item.multiplierText) }
                // Multiplier widths are rounded up and shared the same way, e.g. measured widths
                // 20.1 and 31.4 px set 32 on every item.
                val maxMultiplierWidth = value.maxOf(calculateMultiplier)
                value.forEach { it.multiplierWidth = ceil(maxMultiplierWidth).toInt() }
            }
            // The field is stored before submitList, so entities already holds the new list when
            // the adapter starts diffing.
            field = value
            submitList(value)
        }

    /**
     * ViewHolder элемента списка суточных расходов
     * @property binding разметка ячейки
     */
    internal inner class ViewHolder(private val binding: BusinessTripExpenseDailyItemBinding):
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup):
            this(
                BusinessTripExpenseDailyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * The 8 dp extra space is turned into pixels once per holder, e.g. 16 px at a density of
         * 2.
         */
        private val multiplierAdditionalSpace by lazy {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MULTIPLIER_ADDITIONAL_SPACE, itemView.resources.displayMetrics)
        }

        fun bind(data: BtExpenseDailyItem) {
            with(binding) {
                businessTripExpenseDailyCity.text = data.city
                businessTripExpenseDailyMultiplier.run {
                    text = data.multiplierText
                    // The cast requires the row's parent layout to be a LinearLayout. The
                    // multiplier width gets the extra space, e.g. 32 + 16 = 48 px.
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        width = data.multiplierWidth + multiplierAdditionalSpace.toInt()
                    }
                }
                businessTripExpenseDailySum.run {
                    text = data.sumText
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        // The sum width is used as it is, with no extra space, so every row's sum
                        // column ends up the same width.
                        width = data.sumWidth
                    }
                }
            }
        }
    }

    /**
     * Привязка данных элемента к ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Метод по созданию экземпляра ViewHolder
     * @param parent ViewGroup
     * @param viewType тип ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    companion object {
        /**
         * Дополнительный отступ после значения
         */
        private const val MULTIPLIER_ADDITIONAL_SPACE = 8f

        /**
         * Колбек сравнения элементов списка
         */
        private val callback = object : DiffUtil.ItemCallback<BtExpenseDailyItem>() {

            // Identity is full equality, so an item whose fields change is treated as a removed
            // item plus a new one, not as the same row with new content.
            override fun areItemsTheSame(
                oldItem: BtExpenseDailyItem,
                newItem: BtExpenseDailyItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: BtExpenseDailyItem,
                newItem: BtExpenseDailyItem
            ): Boolean = oldItem == newItem
        }
    }
}
