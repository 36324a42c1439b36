package ru.gardetra.sbis.employee_common.cadres.interactor

import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import ru.gardetra.sbis.employee_common.contact.EmployeeCommonDependency

/**
 * Interactor получение доступа к кадровым реквизитам.
 */
class CadresInteractor @Inject constructor(private val dependency: EmployeeCommonDependency) {

    /**
     * Узнать наличие доступа к трудовой.
     */
    fun hasAccessToEmploymentRecordbook(employeeUuid: UUID): Observable<Boolean> =
        dependency.cadresFeature?.hasAccessToEmploymentRecordbook(employeeUuid)?.asObservable() ?: Observable.never()
}
