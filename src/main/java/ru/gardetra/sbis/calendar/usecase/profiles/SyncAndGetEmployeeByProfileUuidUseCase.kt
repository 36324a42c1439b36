package ru.gardetra.sbis.calendar.usecase.profiles

import java.util.UUID
import ru.gardetra.sbis.employees.generated.Employee

/**
 * Метод для получения сотрудника компании по идентификатору профиля.
 */
internal interface SyncAndGetEmployeeByProfileUuidUseCase {

    /** Через функцию можно вызывать для корутин. */
    suspend fun invokeSuspend(profileUuid: UUID): Employee?

    /** Через функцию можно вызывать для списка uuid'ов в корутинах. */
    suspend fun invokeSuspendForList(profileUuids: List<UUID>): List<Employee>
}
