/*
 * Mapper that binds a fixed create-vacation result, given at construction, to each completion
 * event it receives, giving the pair type that NeedSignFilter tests.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.CreateVacationResult
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionComplete

/**
 * Маппер в пару результата создания отпуска и события завершения действия.
 */
private class SaveResultPairMapper(private val result: CreateVacationResult) :
    (VacationActionComplete) -> Pair<CreateVacationResult, VacationActionComplete> {
    override fun invoke(complete: VacationActionComplete): Pair<CreateVacationResult, VacationActionComplete> {
        // Each call reuses the same stored result, and only the second element changes.
        return Pair(result, complete)
    }
}
