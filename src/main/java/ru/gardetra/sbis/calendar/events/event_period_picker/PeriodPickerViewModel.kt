/*
 * Feeds two cylinder pickers from shared BehaviorSubjects. Each SectionLiveData reads and writes
 * its own section subject and listens to selectTabEvent, taking the first or second time of each
 * pair. A chosen time is applied to the section's current date and written back to the subject, so
 * other subscribers of that subject see it.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker

/**
 * Данные колёс диалога выбора периода: начало [firstSectionStartAt] и конец [secondSectionStartAt].
 * Выбор готового промежутка [selectTabEvent] поворачивает колёса на его время. Для короткого события
 * ([isOneDay]) колёса не выходят за сутки даты начала.
 */
internal class PeriodPickerViewModel(
    val appContext: Context,
    private val isOneDay: Boolean,
    private val firstSectionStartAt: BehaviorSubject<RxContainer<LocalDateTime?>>,
    secondSectionStartAt: BehaviorSubject<RxContainer<LocalDateTime?>>,
    selectTabEvent: BehaviorSubject<Pair<LocalTime?, LocalTime?>>,
) {

    /** Колёса начала периода. */
    val startTimeLiveData: CylinderDateTimePicker.LiveData =
        SectionLiveData(firstSectionStartAt, selectTabEvent.map { RxContainer(it.first) }, isEnd = false)

    /** Колёса конца периода. */
    val endTimeLiveData: CylinderDateTimePicker.LiveData =
        SectionLiveData(secondSectionStartAt, selectTabEvent.map { RxContainer(it.second) }, isEnd = true)

    private inner class SectionLiveData(
        private val section: BehaviorSubject<RxContainer<LocalDateTime?>>,
        selectedTime: Observable<RxContainer<LocalTime>>,
        isEnd: Boolean
    ) : CylinderDateTimePicker.LiveData {

        override var cylinder: Int = 0

        override var date: LocalDateTime
            get() = section.value?.value ?: LocalDateTime.now().withMillisOfSecond(0).withSecondOfMinute(0)
            set(value) = section.onNext(RxContainer(value))

        override val dateChangeObservable: Observable<LocalDateTime> = selectedTime
            .filter { it.value != null }
            .map { date.withTime(it.value!!.hourOfDay, it.value.minuteOfHour, 0, 0).also { newDate -> date = newDate } }

        override val scrollEnabled: Observable<Boolean> = Observable.just(true)

        // True only for the end section when isOneDay is set.
        override val showMidnightAs24: Observable<Boolean> = Observable.just(isEnd && isOneDay)

        override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>> =
            if (isOneDay) {
                // Both sections read firstSectionStartAt, so the end picker is bounded by the
                // start's day: a start at 14:30 gives that day's midnight to the next midnight.
                firstSectionStartAt.map {
                    val dayStart = (it.value ?: date).withMillisOfDay(0)
                    dayStart to dayStart.plusDays(1)
                }
            } else {
                Observable.never()
            }

        override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime =
            picker.resolveAdapterDateWithLiveDataDate(picker.getDateForPosition(position), date)
    }
}
