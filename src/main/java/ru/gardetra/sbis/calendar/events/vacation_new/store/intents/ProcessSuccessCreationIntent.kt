/*
 * Wraps a successful vacation creation into a single ProcessSuccessCreation command. The command
 * carries the created vacation together with its action result, the calling screen type and the
 * analytics key, all unchanged.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.intents

import kotlin.Pair

import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.ProcessSuccessCreation
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Событие успешного создания
 *
 * @property createResult результат создания отпуска
 * @property callingScreenType тип экрана вызова
 * @property analyticsContextKey контекст аналитики
 */
internal data class ProcessSuccessCreationIntent(
    private val createResult: Pair<Vacation, VacActionResult>,
    val callingScreenType: CallingScreenType,
    val analyticsContextKey: String?
) : Intent {
    override fun handle(state: VacationCardStore.State) = IntentResult {
        // The store state is not read, and no message or label is added here, so all further
        // handling is left to the command.
        addCommand {
            ProcessSuccessCreation(
                createResult = createResult,
                callingScreenType = callingScreenType,
                analyticsContextKey = analyticsContextKey
            )
        }
    }
}
