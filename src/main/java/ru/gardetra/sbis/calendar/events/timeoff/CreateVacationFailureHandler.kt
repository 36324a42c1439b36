/*
 * Handles a failed vacation creation by calling TimeOffViewModel.createVacation again for the same
 * day with the exception message.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import java.util.Date
import ru.gardetra.sbis.common.rx.livedata.getDataValue

/**
 * Обработчик ошибки при создании отпуска.
 */
private class CreateVacationFailureHandler(
    private val day: Date,
    private val model: TimeOffViewModel,
) : (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        // A null description is replaced by an empty string, and the message itself may be null.
        TimeOffViewModel.createVacation(
            model = model,
            day = day,
            description = model.description.getDataValue() ?: "",
            message = ex.message
        )
    }
}
