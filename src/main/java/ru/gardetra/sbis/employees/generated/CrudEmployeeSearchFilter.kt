/*
 * Holds the criteria for an employee search as mutable properties. A no-argument constructor
 * supplies defaults, and a two-argument constructor builds a profile-UUID lookup carrying a
 * business-logic context. equals, hashCode and toString each cover the same eleven
 * primary-constructor properties. bLContext is declared in the class body, so all three leave it
 * out.
 */
package ru.gardetra.sbis.employees.generated

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

/**
Расширенный фильтр для поиска сотрудников.
*/
class CrudEmployeeSearchFilter(
    /** Признак включения якоря в выборку */
    var includeAnchor: Boolean,
    /** Идентификатор партнера */
    var partner: Long?,
    /** Идентификатор структурной единицы */
    var parent: UUID?,
    /** Строка поиска */
    var searchString: String?,
    /** Тип сотрудников, попадающих в выборку */
    var type: EmployeeType,
    /** Идентификаторы профилей */
    var profileUuids: ArrayList<UUID>?,
    /** Идентификаторы профилей, исключаемых из выборки */
    var excludedProfileUuids: ArrayList<UUID>?,
    /** Идентификаторы подразделений, исключаемых из выборки */
    var excludedDirectoryUuids: ArrayList<UUID>?,
    /** Идентификаторы лиц сотрудников */
    var faceIds: ArrayList<Long>?,
    /** UUID поискового запроса */
    var searchRequestUuid: UUID?,
    /** Флаги для расширенной фильтрации */
    var flags: EnumFlags<EmployeeFilterFlagsFlags>
) {
    /**
     * Defaults are: anchor excluded, every nullable criterion null, type ALL, and flags built from
     * 0L.
     */
    constructor(
    ): this(
        false,
        null,
        null,
        null,
        EmployeeType.ALL,
        null,
        null,
        null,
        null,
        null,
        EnumFlags<EmployeeFilterFlagsFlags>(0L))

    /** Контекст бизнес-логики запроса */
    var bLContext: Long? = null

    /** Фильтр по идентификаторам профилей [profileUuids] в контексте бизнес-логики [bLContext]. */
    constructor(bLContext: Long?, profileUuids: ArrayList<UUID>?) : this() {
        // These assignments run after this() has applied the defaults, so only bLContext and
        // profileUuids differ from a no-argument filter.
        this.bLContext = bLContext
        this.profileUuids = profileUuids
    }

    override fun equals(other: Any?): Boolean {
        // ArrayLists compare element by element in order, so the same UUIDs in a different order
        // make the filters unequal. Filters differing only in bLContext compare equal.
        return if (other is CrudEmployeeSearchFilter) includeAnchor == other.includeAnchor && partner == other.partner && parent == other.parent && searchString == other.searchString && type == other.type && profileUuids == other.profileUuids && excludedProfileUuids == other.excludedProfileUuids && excludedDirectoryUuids == other.excludedDirectoryUuids && faceIds == other.faceIds && searchRequestUuid == other.searchRequestUuid && flags == other.flags else false
    }

    override fun hashCode(): Int {
        // Each property is folded in as result = 31 * result + hash, in the same order as equals,
        // and a null property adds 0. For example, with includeAnchor true (Boolean hash 1231) the
        // first step gives 17 * 31 + 1231 = 1758, and a null partner then gives 1758 * 31 = 54498.
        // Int overflow wraps silently.
        var result = 17
        result = 31 * result + includeAnchor.hashCode()
        result = 31 * result + (partner?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (searchString?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (profileUuids?.hashCode() ?: 0)
        result = 31 * result + (excludedProfileUuids?.hashCode() ?: 0)
        result = 31 * result + (excludedDirectoryUuids?.hashCode() ?: 0)
        result = 31 * result + (faceIds?.hashCode() ?: 0)
        result = 31 * result + (searchRequestUuid?.hashCode() ?: 0)
        result = 31 * result + flags.hashCode()
        return result
    }

    override fun toString(): String {
        // String templates print null properties as "null" and render lists through their own
        // toString.
        var result = "CrudEmployeeSearchFilter{"
        result += "includeAnchor=$includeAnchor"
        result += ",partner=$partner"
        result += ",parent=$parent"
        result += ",searchString=$searchString"
        result += ",type=$type"
        result += ",profileUuids=$profileUuids"
        result += ",excludedProfileUuids=$excludedProfileUuids"
        result += ",excludedDirectoryUuids=$excludedDirectoryUuids"
        result += ",faceIds=$faceIds"
        result += ",searchRequestUuid=$searchRequestUuid"
        result += ",flags=$flags"
        result += "}"
        return result
    }
}
