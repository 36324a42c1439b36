/*
 * Turns the two generated employee models into the app's Employee, and wraps the second one in an
 * IndexationEmployee together with its rates and sums. The plain view model is treated as optional
 * throughout, so missing text becomes an empty string and a missing name becomes an empty
 * FullName. The indexation model gets a default only for photoUrl and passes its name, department
 * and position straight through.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.additional

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.Employee
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.IndexationEmployee
import ru.gardetra.sbis.cadres_documents.document_detail.getFIO
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeViewModel

/**
 * Маппер для работника.
 */
object EmployeeMapper {

    /**
     * Преобразовать [HrDocEmployeeViewModel] в [Employee].
     */
    fun map(employee: HrDocEmployeeViewModel): Employee {
        return employee.run {
            // getFIO runs only for a non-null name; otherwise FullName() with its default
            // arguments is used.
            Employee(
                uuid = id,
                fullName = name?.let { getFIO(it) } ?: FullName(),
                department = departmentName.orEmpty(),
                position = positionName.orEmpty(),
                photoUrl = photoUrl.orEmpty(),
                personDecoration = personDecoration
            )
        }
    }

    /**
     * Преобразовать [ru.gardetra.sbis.staffdoc.generated.IndexationEmployee] в [IndexationEmployee].
     */
    fun map(indexationEmployee: ru.gardetra.sbis.staffdoc.generated.IndexationEmployee): IndexationEmployee {
        // Each rate is converted to Double before formatting, and a null rate yields "" rather
        // than a number. A null sum or previous sum becomes -1.0, so sum = null gives sum = -1.0.
        return IndexationEmployee(
            Employee(
                uuid = indexationEmployee.personUuid,
                fullName = getFIO(indexationEmployee.name),
                department = indexationEmployee.department,
                position = indexationEmployee.position,
                photoUrl = indexationEmployee.photoUrl.orEmpty(),
                personDecoration = indexationEmployee.personDecoration
            ),
            indexationRate = indexationEmployee.indexationRate?.toDouble()?.let { getRoundedDoubleAsString(it) }.orEmpty(),
            rate = indexationEmployee.rate?.toDouble()?.let { getRoundedDoubleAsString(it) }.orEmpty(),
            sumPrev = indexationEmployee.sumPrevious ?: -1.0,
            sum = indexationEmployee.sum ?: -1.0
        )
    }
}
