/*
 * Requests the working-off delta for the host's person over a given period and wraps the result in
 * an Observable. For an all-day period, the interval covers the whole start day. Otherwise, the
 * given start and end are used unchanged.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import timber.log.Timber

/**
 * Загружает параметры, необходимые для расчета отработки
 */
internal class TimeOffDeltaLoader(private val host: EventCardModel) : (TimeOffViewModel.TimeOffDeltaLoadData) -> ObservableSource<out TimeOffDelta> {
    override fun invoke(loadData: TimeOffViewModel.TimeOffDeltaLoadData): ObservableSource<out TimeOffDelta> {

        val start = loadData.start
        val finish = loadData.end
        val allDayLong = loadData.allDayLong
        val chainId = loadData.chainId

        // For all-day periods, the start has its hours, minutes and seconds zeroed, so 10:30:15 on
        // the 5th becomes 00:00:00 on the 5th.
        val begin = if (allDayLong) start.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).toDate() else start.toDate()
        // The all-day end is derived from start, not from finish: zeroed start plus one day minus
        // one second, which is 23:59:59 of the start day. In that case, the finish value is not
        // used.
        val fin = if (allDayLong) start.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).plusDays(1).minusSeconds(1).toDate() else finish.toDate()

        Timber.d("WARP $loadData")

        // getDelta runs as soon as invoke is called, not on subscription; Observable.just only
        // emits the value it already got.
        return Observable.just(
            host.interactor.timeOffCommandWrapper.getDelta(
                host.personUUID, begin, fin, TimeOffType.WORKING_OFF, allDayLong, chainId
            )
        )
    }
}
