/*
 * Builds the details period picker store with real collaborators and checks that two day taps in
 * reverse order give an ordered period. Labels are collected into a list from the moment of
 * subscription. The test waits for ShowPeriodPicker before sending intents, then reads both the
 * ClosePeriodPicker label and the store state. The awaitUntil helper polls a condition while
 * pumping the main looper.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Label

/**
 * Период, выбранный двумя нажатиями на дни календаря, хранится упорядоченным: начало - более ранний день,
 * тот же, что передан при закрытии пикера.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsPeriodPickerStoreFactoryTest {

    @Test
    fun `период из нажатий на 20-е и затем на 10-е хранится с 10-го по 20-е`() {
        // The store combines a default MVIKotlin factory, a calendar repository over the app
        // resources and a transfer model wrapping a default PeriodPickerModel. It is created with
        // a fresh StateKeeperDispatcher, so no saved state is restored.
        val store = DetailsPeriodPickerStoreFactory(
            DefaultStoreFactory(),
            CalendarStorageRepository(ResourceProvider(RuntimeEnvironment.getApplication())),
            CompactPickerTransferModel(base = PeriodPickerModel())
        ).create(StateKeeperDispatcher())
        val labels = mutableListOf<Label>()
        // The test subscribes before waiting, so no label emitted during startup is missed.
        store.labels(observer(onNext = { labels += it }))
        // The calendar is built on a background thread, so day intents are sent only after this
        // label shows the picker is ready.
        awaitUntil { Label.ShowPeriodPicker in labels }
        // These are March 10 and March 20, 2024, at midnight in the default time zone.
        // GregorianCalendar months are zero-based, hence the Calendar.MARCH constant.
        val tenth = GregorianCalendar(2024, Calendar.MARCH, 10)
        val twentieth = GregorianCalendar(2024, Calendar.MARCH, 20)

        store.accept(Intent.SelectDay(twentieth))
        // The later day is tapped first. The second tap completes the period, so the store must
        // reorder it to start on the 10th and end on the 20th instead of keeping tap order.
        store.accept(Intent.SelectDay(tenth))

        // single() also checks that the picker closed exactly once after the second tap.
        val closed = labels.filterIsInstance<Label.ClosePeriodPicker>().single().range
        // Comparing millis checks only the instant, not other Calendar fields that Calendar.equals
        // also compares. A null start or end becomes null in the list and fails the check.
        assertEquals(listOf(tenth.timeInMillis, twentieth.timeInMillis), listOf(closed.start?.timeInMillis, closed.end?.timeInMillis))
        assertEquals(
            listOf(tenth.timeInMillis, twentieth.timeInMillis),
            listOf(store.state.startPeriod?.timeInMillis, store.state.endPeriod?.timeInMillis)
        )
    }

    /** Календарь строится на фоновом потоке: ждём, пока условие не выполнится. */
    private fun awaitUntil(condition: () -> Boolean) {
        // The helper gives up after 5 seconds without failing, and the caller's assertions then
        // report the problem.
        val deadline = System.currentTimeMillis() + 5_000
        // Already-posted main-thread work is drained once before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The sleep lets the background thread progress, and the idle after it runs whatever
            // that thread posted to the main looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
