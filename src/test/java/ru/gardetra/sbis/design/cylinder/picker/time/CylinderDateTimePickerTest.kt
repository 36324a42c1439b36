/*
 * Drives CylinderDateTimePicker through stub LiveData objects whose getDateTime merges the wheel's
 * date at a position with the bound date. The minute test checks the wheel's value and labels, and
 * that turning it changes only the minute. The day test attaches the picker to an activity and
 * pushes a new date through dateChangeObservable. The wheel must then point at a position that
 * resolves back to that date, year included.
 */
package ru.gardetra.sbis.design.cylinder.picker.time

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CylinderDateTimePickerTest {

    @Test
    fun `minute wheel stands on the bound date and turns only its own field`() {
        val picker = CylinderDateTimePicker(RuntimeEnvironment.getApplication())
        val liveData = object : CylinderDateTimePicker.LiveData {
            override var cylinder = 0
            override var date = LocalDateTime(2024, 5, 6, 10, 25)
            // The never-emitting observables keep the bound date as the only source of change in
            // this test.
            override val dateChangeObservable: Observable<LocalDateTime> = Observable.never()
            override val scrollEnabled: Observable<Boolean> = Observable.never()
            override val showMidnightAs24: Observable<Boolean> = Observable.never()
            override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>> = Observable.never()
            // Dates are resolved through the picker's own resolveAdapterDateWithLiveDataDate, the
            // same path the assertions read.
            override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime =
                picker.resolveAdapterDateWithLiveDataDate(picker.getDateForPosition(position), date)
        }

        // After init with MINUTE and 5, the wheel's value is 5 and position 7 shows "35".
        picker.init(liveData, CylinderViewType.MINUTE, 5)

        assertEquals(5, picker.value)
        assertEquals("35", picker.displayedValues[7])
        // Position 7 keeps 2024-05-06 and hour 10 from the bound date and takes only minute 35
        // from the wheel.
        assertEquals(LocalDateTime(2024, 5, 6, 10, 35), liveData.getDateTime(picker, 7))
    }

    @Test
    fun `day wheel turned from outside to a date of the next year gives that date back`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The PublishSubject stands for an outside date change fed to the picker.
        val dates = PublishSubject.create<LocalDateTime>()
        val liveData = object : CylinderDateTimePicker.LiveData {
            override var cylinder = 0
            override var date = LocalDateTime(2024, 12, 31, 10, 0)
            override val dateChangeObservable: Observable<LocalDateTime> = dates
            override val scrollEnabled: Observable<Boolean> = Observable.never()
            override val showMidnightAs24: Observable<Boolean> = Observable.never()
            override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>> = Observable.never()
            override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime =
                picker.resolveAdapterDateWithLiveDataDate(picker.getDateForPosition(position), date)
        }
        val picker = CylinderDateTimePicker(activity)
        picker.init(liveData, CylinderViewType.DAY)
        // The picker is put in the activity's window after init so it is laid out there.
        activity.setContentView(picker)
        // Idling runs the layout and scrolling the picker posted.
        shadowOf(Looper.getMainLooper()).idle()

        // The new date crosses from 2024-12-31 into 2025, so the day wheel's position must carry
        // the year as well as the day.
        dates.onNext(LocalDateTime(2025, 3, 1, 10, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // picker.value is used as the adapter position and must resolve to the pushed date
        // exactly.
        assertEquals(LocalDateTime(2025, 3, 1, 10, 0), liveData.getDateTime(picker, picker.value))
    }
}
