package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.view.year

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import ru.gardetra.sbis.calendar.calendar_events_month_year.databinding.CalendarEventsMonthYearYearViewBinding
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.design.utils.delegatePropertyMT

/**
 * Представление для вкладки "Год"
 *
 * @property yearDays спискок списков дней каждого месяца. [yearDays] первый уровень - месяца, [yearDays] второй уровень - дни в месяцах
 * @property yearAdapter адаптер для грида, отображающего месяцы
 * @property onItemClickListener делегат для слушателя [CalendarYearAdapter.OnItemClickListener], будет установлен соответствующему полю адаптера
 * @property binding binding вью
 *
 */
class YearView : LinearLayout {

    /**
     * Twelve lists are created up front so setData can reuse them by month index.
     */
    private val yearDays: ArrayList<ArrayList<Day2>> = ArrayList(NUMBER_OF_MONTHS).apply {
        (0 until NUMBER_OF_MONTHS).forEach { _ ->
            add(ArrayList())
        }
    }
    private val yearAdapter = CalendarYearAdapter()
    /**
     * Reads and writes go straight to the adapter's listener field.
     */
    var onItemClickListener: CalendarYearAdapter.OnItemClickListener? by delegatePropertyMT(yearAdapter::onItemClickListener)
    private lateinit var binding: CalendarEventsMonthYearYearViewBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the grid becomes a child of this layout.
        binding = CalendarEventsMonthYearYearViewBinding.inflate(inflater, this, true).apply {
            val columnCount =
                resources.getInteger(R.integer.calendar_design_year_calendar_column_count)
            calendarEventsMonthYearList.apply {
                layoutManager = GridLayoutManager(context, columnCount)
                // Same column count as the layout manager, so the offsets match the grid columns.
                addItemDecoration(
                    YearMonthsSpacesItemDecoration(
                        columnCount,
                        resources.getDimension(R.dimen.calendar_design_year_month_padding).toInt()
                    )
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = yearAdapter
            }
        }
    }

    /**
     * Установка данных в адаптер
     *
     * @param year год для отображения
     * @param groups данные для грида
     *
     */
    fun setData(year: Int, groups: ArrayList<GroupOfDays>?) {

        yearDays.forEachIndexed { index, arrayList ->
            arrayList.apply {
                clear()
                // A month without a group, or whose group has null days, is left empty, as is every
                // month for a null groups.
                groups?.getOrNull(index)?.days?.let { addAll(it) }
            }
        }

        val list = ArrayList<ArrayList<Day2>>()
        // Groups with null days add an empty month, so each month keeps its position; the list is
        // shorter than twelve only when groups is.
        groups?.forEach { group ->
            list.add(group.days ?: ArrayList())
        }

        yearAdapter.apply {
            setYear(year)
            setData(list)
            // Only the twelve month positions are redrawn.
            notifyItemRangeChanged(0, NUMBER_OF_MONTHS)
        }
    }

    companion object {
        private const val NUMBER_OF_MONTHS = 12
    }
}
