package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable
import ru.gardetra.sbis.profile_service.models.employee.Employee

/**
 * Метод для получения сотрудника компании по идентификатору лица.
 */
internal interface SyncAndGetEmployeeByFaceIdUseCase {

    /** Через функцию можно вызывать для Observable. */
    operator fun invoke(faceIds: List<Long>): Observable<List<Employee>>

    /** Через функцию можно вызывать для корутин. */
    suspend fun invokeSuspend(faceIds: List<Long>): List<Employee>
}
