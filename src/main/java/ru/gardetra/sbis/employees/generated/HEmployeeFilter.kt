package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Параметры фильтрации списка сотрудников.
 *
 * @property partner Идентификатор партнёра.
 * @property search Строка поиска.
 * @property type Тип сотрудника.
 * @property area Область поиска сотрудников.
 * @property personUuids Список идентификаторов персоны, которые необходимо включить в фильтр.
 * @property excludedPersonUuids Список идентификаторов персоны, которые необходимо исключить из фильтра.
 * @property excludedDirectoryUuids Список идентификаторов папок, которые необходимо исключить из фильтра.
 * @property faceIds Идентификаторы фейсов.
 * @property searchRequestUuid Идентификатор поискового запроса.
 * @property flags Флаги фильтра.
 * @property organizations Организации для фильтрации.
 * @property itemsIds Идентификаторы items для фильтрации.
 */
@Suppress("RemoveRedundantQualifierName")
@Keep
data class HEmployeeFilter(
        var partner: Long? = null,
        var search: String? = null,
        var type: ru.gardetra.sbis.employees.generated.EmployeeType = ru.gardetra.sbis.employees.generated.EmployeeType.ALL,
        var area: ru.gardetra.sbis.employees.generated.ConstraintsArea = ru.gardetra.sbis.employees.generated.ConstraintsArea.EMPLOYEES,
        var personUuids: ArrayList<UUID>? = null,
        var excludedPersonUuids: ArrayList<UUID>? = null,
        var excludedDirectoryUuids: ArrayList<UUID>? = null,
        var faceIds: ArrayList<Long>? = null,
        var searchRequestUuid: UUID? = null,
        var flags: EnumFlags<ru.gardetra.sbis.employees.generated.EmployeeFilterFlagsFlags> = EnumFlags(0L),
        var organizations: ArrayList<kotlin.Long> = ArrayList<Long>(),
        var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
) {
}
