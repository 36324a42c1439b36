/*
 * Turns an event callback result into one of two outcomes: an error message for the view model, or
 * the event paired with its description, converted through the link decorator and rich-text
 * converter, emitted into a flow.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.text.Spannable
import android.text.SpannableString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Преобразует описание события и отправляет событие и преобразованное описание как результат работы flow.
 * При ошибке передаёт её текст в информер и ничего не отправляет.
 */
private suspend fun emitEventDescription(
    collector: FlowCollector<Pair<EventDto, Spannable>>,
    viewModel: CalendarDayEventViewModel,
    parameter: EventCallbackParameter,
) {
    // A non-empty error message wins, so nothing is emitted and collectors see no value for this
    // callback.
    if (!parameter.errorMessage.isNullOrEmpty()) {
        viewModel.errorInformerMessage.onNext(parameter.errorMessage!!)
    } else {
        // Conversion runs on the IO dispatcher, and a missing description yields an empty
        // SpannableString.
        val description = withContext(Dispatchers.IO) {
            parameter.event.eventDescription?.let { eventDescription ->
                val eventDescriptionText = viewModel.richTextConverter.convert(
                    viewModel.linkDecoratorServiceRepository.value.toJson(eventDescription)
                )
                eventDescriptionText
            }
        } ?: SpannableString("")
        collector.emit(parameter.event to description)
    }
}
