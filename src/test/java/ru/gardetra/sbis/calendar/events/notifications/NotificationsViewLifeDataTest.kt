/*
 * Tests the reminders section of an event card. It is built from a start-date subject, a
 * start-date supplier and a fixed list of three reminders: 15 minutes, an hour and a day. The
 * first test reads the lists offered to the time picker. The second pushes start dates through the
 * subject and watches the active times and the section's visibility follow. Each test gets a fresh
 * instance, so start and the subjects begin empty.
 */
package ru.gardetra.sbis.calendar.events.notifications

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.generated.Reminder

/**
 * Секция напоминаний карточки события: какие времена предлагает пикер и что остаётся при сдвиге начала события.
 */
class NotificationsViewLifeDataTest {

    private val startDateObservable = PublishSubject.create<LocalDateTime>()
    /**
     * Read by the startDate lambda on each call, so setting it in a test changes the start the
     * section sees.
     */
    private var start: LocalDateTime? = null
    private val lifeData = NotificationsViewLifeData(
        startDateObservable = startDateObservable,
        startDate = { start },
        disposer = CompositeDisposable(),
        onEventChange = {},
        reminders = { arrayListOf(Reminder(MIN_15, false), Reminder(HOUR, false), Reminder(DAY, false)) },
        showNotificationSelector = PublishSubject.create(),
        onDoneObservable = PublishSubject.create(),
        onCloseObservable = PublishSubject.create()
    )

    @Test
    fun `picker offers only unused times that fall before the event`() {
        start = LocalDateTime.now().plusHours(2)
        // With the start two hours away, MIN_15 is already active and DAY would fire before now.
        // That leaves HOUR as the only offer, and MIN_15 as the only saved time still valid.
        lifeData.notificationActiveTimes.onNext(mutableListOf(MIN_15))
        lifeData.lastSavedReminders += listOf(MIN_15, DAY)

        assertEquals(listOf(HOUR), lifeData.notificationTimesForTimePicker)
        assertEquals(listOf(MIN_15), lifeData.lastSavedRemindersForTimePicker)
    }

    @Test
    fun `moving the start close hides the section and drops times that would have passed`() {
        startDateObservable.onNext(LocalDateTime.now().plusHours(2))
        lifeData.notificationActiveTimes.onNext(mutableListOf(MIN_15, DAY))
        assertTrue(lifeData.onNotificationSectionVisible.value!!)

        // A second start two hours ahead: DAY would fire a day earlier, which has already passed,
        // so only MIN_15 stays active.
        startDateObservable.onNext(LocalDateTime.now().plusHours(2))
        assertEquals(listOf(MIN_15), lifeData.notificationActiveTimes.value)

        // Three minutes ahead leaves no room even for the 15-minute reminder, so the list empties
        // and the section hides.
        startDateObservable.onNext(LocalDateTime.now().plusMinutes(3))
        assertFalse(lifeData.onNotificationSectionVisible.value!!)
        assertEquals(emptyList<Long>(), lifeData.notificationActiveTimes.value)
    }

    private companion object {
        /**
         * Reminder offsets in milliseconds: 900 000, 3 600 000 and 86 400 000.
         */
        const val MIN_15 = 15 * 60_000L
        const val HOUR = 60 * 60_000L
        const val DAY = 24 * HOUR
    }
}
