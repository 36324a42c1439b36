/*
 * Creates the filter store from DefaultStoreFactory with division MY, a chosen starting violation
 * list and the last constant of each other filter enum. It then sends intents, idles the main
 * looper, and reads the state or the collected labels. Each violation check runs on a fresh store,
 * so starting lists do not mix.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store

import android.os.Looper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.data.ScheduleVacationListFilterItemData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.store.ScheduleVacationListFilterStore.Label
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

/**
 * Фильтр графика отпусков: выбор нарушений (одиночные переключаются, "Все" и "С нарушениями"
 * выбирают все или сбрасывают выбор), сброс к значениям по умолчанию и применение выбора.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleVacationListFilterStoreTest {

    /**
     * values().last() picks whichever constant each enum declares last; the division is fixed to
     * MY, which the accepted label must carry back.
     */
    private fun store(violations: List<VSViolationType> = emptyList()) = ScheduleVacationListFilterStoreFactory(
        DefaultStoreFactory(),
        ScheduleVacationListViewType.values().last(),
        ScheduleVacationListDivisionType.MY,
        ScheduleVacationListHiredType.values().last(),
        ScheduleVacationListChangesType.values().last(),
        violations
    ).create()

    /**
     * Clicks go in as ProcessClickedItem intents in the given order, and the state is read only
     * after the looper is idle.
     */
    private fun violationsAfter(start: List<VSViolationType>, vararg items: ScheduleVacationListFilterItemData): List<VSViolationType> {
        val store = store(start)
        items.forEach { store.accept(Intent.ProcessClickedItem(it)) }
        shadowOf(Looper.getMainLooper()).idle()
        return store.state.violationTypes
    }

    @Test
    fun `violation items toggle one type, and all or with violations select every type or clear them`() {
        // VSViolationType.entries also fixes the order the store must use when it selects every
        // type.
        val all = VSViolationType.entries
        assertEquals(
            listOf(VSViolationType.NO_14_DAY_PERIOD),
            violationsAfter(emptyList(), ScheduleVacationListFilterItemData.ViolationType.No14DaysPeriod)
        )
        // A second click on the same type removes it again.
        assertEquals(
            emptyList<VSViolationType>(),
            violationsAfter(
                emptyList(),
                ScheduleVacationListFilterItemData.ViolationType.NotAllDaysAllocated,
                ScheduleVacationListFilterItemData.ViolationType.NotAllDaysAllocated
            )
        )
        assertEquals(all, violationsAfter(emptyList(), ScheduleVacationListFilterItemData.ViolationType.All))
        // From a one-type selection, All clears it while WithViolations selects every type; from
        // the full list, WithViolations clears it.
        assertEquals(
            emptyList<VSViolationType>(),
            violationsAfter(listOf(VSViolationType.WITH_UNWANTED_PERIODS), ScheduleVacationListFilterItemData.ViolationType.All)
        )
        assertEquals(
            all,
            violationsAfter(listOf(VSViolationType.WITH_UNWANTED_PERIODS), ScheduleVacationListFilterItemData.ViolationType.WithViolations)
        )
        assertEquals(emptyList<VSViolationType>(), violationsAfter(all, ScheduleVacationListFilterItemData.ViolationType.WithViolations))
    }

    @Test
    fun `reset returns to the defaults and accepting publishes the current selection`() {
        val store = store(listOf(VSViolationType.NO_14_DAY_PERIOD))
        val labels = mutableListOf<Label>()
        // Labels are collected from before the first intent, so the accept label is not missed.
        store.labels(observer(onNext = { labels += it }))

        // Accept goes first, so its label carries the starting selection. The single() below also
        // requires reset to publish no label, and the state after reset must equal a default
        // State.
        store.accept(Intent.AcceptAndClose)
        store.accept(Intent.ResetFilter)
        shadowOf(Looper.getMainLooper()).idle()

        val accepted = labels.single() as Label.AcceptAndClose
        assertEquals(ScheduleVacationListDivisionType.MY, accepted.divisionType)
        assertEquals(listOf(VSViolationType.NO_14_DAY_PERIOD), accepted.violationType)
        assertEquals(ScheduleVacationListFilterStore.State(), store.state)
    }
}
