package ru.gardetra.sbis.calendar.usecase.profiles

import java.util.UUID
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Метод для получения профиля сотрудника по его uuid из кеша.
 */
internal interface SyncAndGetEmployeeProfileByUuidUseCase {

    /**
     * Null means no profile for this uuid was found.
     */
    suspend fun invokeSuspend(profileUuid: UUID): EmployeeProfile?
}
