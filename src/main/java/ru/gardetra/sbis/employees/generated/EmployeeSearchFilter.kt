package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * This data class has mutable properties, so equals and hashCode follow the current values;
 * changing an instance held in a set or as a map key loses it. Other lists default to null,
 * organizations to empty, flags to none set.
 */
@Keep
data class EmployeeSearchFilter(
    /**
     * ID организации сотрудника.
     */
    var partner: Long? = null,

    /**
     * Uuid папки с сотрудниками.
     */
    var parent: UUID? = null,

    /**
     * Строка фильтрации сотрудников.
     */
    var searchString: String? = null,

    /**
     * Тип сотрудника.
     */
    var type: EmployeeType = EmployeeType.ALL,

    /**
     * Массив сотрудников, которых нужно исключить из фильтрации.
     */
    var excludedPersonUuids: ArrayList<UUID>? = null,

    /**
     * Массив подразделений, которые нужно исключить из фильтрации.
     */
    var excludedDirectoryUuids: ArrayList<UUID>? = null,

    /**
     * Смещение выборки.
     */
    var from: Int = 0,

    /**
     * Количество выбираемых записей.
     */
    var count: Int = 0,

    /**
     * Массив идентификаторов сотрудников.
     */
    var faceIds: ArrayList<Long>? = null,

    /**
     * Uuid поискового запроса.
     */
    var searchRequestUuid: UUID? = null,

    /**
     * Флаги фильтра.
     */
    var flags: EnumFlags<EmployeeFilterFlagsFlags> = EnumFlags(0L),

    /**
     * Массив "id юридических лиц".
     */
    var organizations: ArrayList<Long> = ArrayList()
)
