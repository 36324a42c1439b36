package ru.gardetra.sbis.design.cylinder.picker.time

import io.reactivex.Observable
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CylinderDateTimePickerTest {

    @Test
    fun `minute wheel stands on the bound date and turns only its own field`() {
        val picker = CylinderDateTimePicker(RuntimeEnvironment.getApplication())
        val liveData = object : CylinderDateTimePicker.LiveData {
            override var cylinder = 0
            override var date = LocalDateTime(2024, 5, 6, 10, 25)
            override val dateChangeObservable: Observable<LocalDateTime> = Observable.never()
            override val scrollEnabled: Observable<Boolean> = Observable.never()
            override val showMidnightAs24: Observable<Boolean> = Observable.never()
            override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>> = Observable.never()
            override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime =
                picker.resolveAdapterDateWithLiveDataDate(picker.getDateForPosition(position), date)
        }

        picker.init(liveData, CylinderViewType.MINUTE, 5)

        assertEquals(5, picker.value)
        assertEquals("35", picker.displayedValues[7])
        assertEquals(LocalDateTime(2024, 5, 6, 10, 35), liveData.getDateTime(picker, 7))
    }
}
