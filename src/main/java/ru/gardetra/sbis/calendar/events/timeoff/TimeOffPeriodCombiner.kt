/*
 * Builds the stream of time-off periods by joining the host card's start and end date subjects
 * with the view model's selected subtype. Each combination passes through a
 * TimeOffPeriodCombineFunction built with the default date, and the stream is handed to whoever
 * invokes this combiner.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.ArrayList
import java.util.HashMap
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType

/**
 * Объединяет [EventCardModel.startDateSubject], [EventCardModel.endDateSubject] и [TimeOffViewModel.subtypeSelected]
 * для использования в событиях отгула.
 */
internal class TimeOffPeriodCombiner(
    private val host: EventCardModel,
    private val viewModel: TimeOffViewModel,
    private val defaultDate: LocalDateTime,
) : (HashMap<InputOptionType, ArrayList<InputOption>>) -> ObservableSource<Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>> {

    override fun invoke(temp: HashMap<InputOptionType, ArrayList<InputOption>>):
            ObservableSource<Triple<LocalDateTime, LocalDateTime, Pair<String, Boolean>>> {
        // combineLatest emits nothing until all three sources have emitted at least once. After
        // that, any new start date, end date or subtype produces a fresh triple.
        return Observable.combineLatest(
            host.startDateSubject,
            host.endDateSubject,
            viewModel.subtypeSelected,
            TimeOffPeriodCombineFunction(defaultDate)
        )
    }
}
