/*
 * Handles a failed time-off save. A timeout is handled like completion: the timeline is scrolled
 * to startDate and the card closes. Other exceptions reset the done icon and show the throwable's
 * message, or a generic server-error text when it has none. Throwables that are not Exceptions
 * cause no action.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date
import java.util.concurrent.TimeoutException

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent

/**
 * Обрабатывает ошибки сохранения отсутствия.
 *
 * @property model      модель отсутствия.
 * @property startDate  начало интервала, на котором нужно позиционировать таймлайн.
 */
internal class SaveErrorHandler(
    private val model: TimeOffViewModel,
    private val startDate: Date
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is TimeoutException -> {
                model.host.rxBus.post(ScrollAfterEventCreationEvent(startDate))
                model.onCloseCard.onNext(true)
            }
            is Exception -> {
                model.doneIconState.onNext(DoneIconState.DONE)
                model.errorInformerMessage.onNext(
                    throwable.message ?: model.host.resourceProvider.getString(
                        R.string.calendar_design_server_response_other_error
                    )
                )
            }
            else -> { /* no action */
            }
        }
    }
}
