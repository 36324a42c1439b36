package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.text.Spannable

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Обрабатывает результат открытия события в [CalendarDayEventViewModel.onOpenEvent].
 * При ошибке передает ее текст в информер, иначе отдает событие вместе с описанием, сконвертированным в Spannable.
 *
 * @property viewModel вью модель.
 * @property collector коллектор пар из события и его описания.
 */
internal class CalendarDayEventViewModelOpenEventTransform(
    private val viewModel: CalendarDayEventViewModel,
    private val collector: FlowCollector<Pair<EventDto, Spannable>>
) : FlowCollector<EventCallbackParameter> {

    override suspend fun emit(value: EventCallbackParameter) {
        // Emits nothing downstream when an error message is present, so the collector only ever
        // receives successful events. A null or empty message counts as success.
        collector.emitAll(
            if (!value.errorMessage.isNullOrEmpty()) {
                viewModel.errorInformerMessage.onNext(value.errorMessage!!)
                flowOf()
            } else {
                with(value) {
                    // The description is converted here, before emitting, so the collector always
                    // gets the event and its Spannable together.
                    val description: Spannable =
                        viewModel.eventDescriptionConverterUseCase.invoke(event.eventDescription)
                    flowOf((event to description))
                }
            }
        )
    }
}
