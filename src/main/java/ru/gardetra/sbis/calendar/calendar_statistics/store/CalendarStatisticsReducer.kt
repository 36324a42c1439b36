/*
 * Applies each store Message to State by copying it with only the matching field replaced, so all
 * other fields keep their previous values.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер состояния
 * [CalendarStatisticsStore].
 */
internal object CalendarStatisticsReducer :
    Reducer<CalendarStatisticsStore.State, Message> {

    /**
     * The when has no else branch, so every new Message type needs its own branch here.
     * PeriodChanged is the only case that touches two fields, setting startDate and endDate
     * together.
     */
    override fun CalendarStatisticsStore.State.reduce(msg: Message): CalendarStatisticsStore.State =
        when (msg) {
            is Message.PeriodChanged -> copy(
                startDate = msg.firstDate,
                endDate = msg.lastDate
            )
            is Message.ListDataChanged -> copy(listData = msg.data)
            is Message.PieChartDataChanged -> copy(pieChartData = msg.data)
            is Message.HireInfoChanged -> copy(hiredDateInfo = msg.hireString)
            is Message.OpenedCategoriesChanged -> copy(openedCategoryHashCode = msg.openedCategoryHashCode)
            is Message.LoadingStateChanged -> copy(isLoading = msg.isLoading)
            is Message.ProfileDataUpdated -> copy(profileDetails = msg.profileData)
        }
}
