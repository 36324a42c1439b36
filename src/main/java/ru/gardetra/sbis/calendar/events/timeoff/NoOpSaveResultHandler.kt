package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Ничего не делает при получении результата сохранения.
 */
internal object NoOpSaveResultHandler : (ToActionResult) -> Unit {

    /**
     * Accepts any result, including error codes, and does nothing with it.
     */
    override fun invoke(result: ToActionResult) = Unit
}
