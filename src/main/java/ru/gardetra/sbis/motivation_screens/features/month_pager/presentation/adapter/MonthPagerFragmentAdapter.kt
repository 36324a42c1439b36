package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import java.util.Date

/**
 * Адаптер цеммы для viewpager.
 *
 * @param fragmentManager - менеджер фрагментов.
 * @param lifecycle - жизненный цикл фрагмента.
 * @param createFragmentCallback - colback для создания фрагментов.
 * @param data - список месяцев для цеммы.
 */
internal class MonthPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val createFragmentCallback: (Date) -> Fragment,
    private var data: List<Date> = listOf()
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        // position must be below data.size; the callback receives that month's date.
        return createFragmentCallback(data[position])
    }

    /**
     * The id is the exact timestamp, but containsItem matches by month. A stored fragment is
     * therefore kept when its date is replaced by another date in the same month.
     */
    override fun getItemId(position: Int): Long = data[position].time

    override fun containsItem(itemId: Long): Boolean {
        val date = Date(itemId)
        return data.any { BaseDateUtils.isSameMonth(it, date) }
    }

    /**
     * Обновить список месяцев .
     *
     * @param newMonth - новый список месяцев.
     */
    fun updateMonths(newMonth: List<Date>) {
        // Equal lists skip the diff entirely; Date equality compares milliseconds.
        if (data != newMonth) {
            // The old list is kept so the diff can compare it with the new one after data is
            // swapped.
            val currentList = data
            data = newMonth
            DiffUtil.calculateDiff(MonthDiffCallback(currentList, data))
                .dispatchUpdatesTo(this)
        }
    }
}
