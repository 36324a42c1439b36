/*
 * Suspend function object that pairs a nullable schedule DTO with an edit-mode flag, giving the
 * Pair that PassageFieldsCollector takes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi

internal class DtoFlagPairMapper :
    suspend (VacationScheduleDtoUi?, Boolean) -> Pair<VacationScheduleDtoUi?, Boolean> {
    override suspend fun invoke(
        dtoUi: VacationScheduleDtoUi?,
        isEditMode: Boolean
    ) = Pair(dtoUi, isEditMode)
}
