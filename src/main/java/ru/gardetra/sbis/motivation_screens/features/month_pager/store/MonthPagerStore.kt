/*
 * Store contract for the month pager and its parcelable state, which is a list of month dates plus
 * a selected index. The state has helpers that clamp the index, report neighbours and build the
 * view model.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.dateperiod.getFormattedYearWithPrefix
import ru.gardetra.sbis.motivation_screens.features.common.formatMonth
import ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view.MonthPagerMviView

interface MonthPagerStore :
    Store<Intent, MonthPagerStore.State, NotifyAboutChangeSelectedMonthLabel> {

    @Parcelize
    data class State(
        val months: List<Date>,
        val currentMonthIndex: Int
    ) : Parcelable {

        /**
         * Clamps only the upper bound. With 3 months and index 5 this gives 2. An empty list has
         * lastIndex -1, so currentMonth would fail there.
         */
        val indexOfCurrentMonth: Int
            get() = currentMonthIndex.coerceAtMost(months.lastIndex)

        val currentMonth: Date
            get() = months[indexOfCurrentMonth]

        /**
         * Uses the raw index, not the clamped one. With 3 months and index 5, 5 < 2 is false, so
         * there is no next month.
         */
        fun hasNextMonth() = currentMonthIndex < months.lastIndex

        fun hasPreviousMonth() = currentMonthIndex > 0

        /**
         * The title joins the year with the formatted month at the clamped index. The previous and
         * next flags come from the unclamped index.
         */
        fun toModel(): MonthPagerMviView.Model {
            val indexOfCurrentMonth = indexOfCurrentMonth
            val currentDate = months[indexOfCurrentMonth]
            return MonthPagerMviView.Model(
                currentDate.getFormattedYearWithPrefix(formatMonth(currentDate)),
                hasPreviousMonth(),
                hasNextMonth(),
                months,
                indexOfCurrentMonth
            )
        }
    }
}
