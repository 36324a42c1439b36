/*
 * Writes the result's errorCode and syncCode to the Timber debug log and changes no state.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

import timber.log.Timber

/**
 * Логирует результат сохранения отсутствия.
 */
internal object SaveResultLogger : (ToActionResult) -> Unit {

    override fun invoke(result: ToActionResult) {
        Timber.d("save emit error=${result.errorCode} sync=${result.syncCode}")
    }
}
