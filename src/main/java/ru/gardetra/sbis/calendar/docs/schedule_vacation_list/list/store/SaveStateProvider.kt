package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Provider of the data for saving instance state.
 *
 * @property saveStateSupplier state supplier.
 * @property store [Store].
 */
internal class SaveStateProvider(
    private val saveStateSupplier: (ScheduleVacationListStore.State) -> Parcelable,
    private val store: Store<ScheduleVacationListStore.Intent, ScheduleVacationListStore.State, ScheduleVacationListStore.Label>
) : () -> Parcelable {

    /**
     * Reads store.state at call time, so the saved data follows the latest state.
     */
    override fun invoke(): Parcelable = saveStateSupplier(store.state)
}
