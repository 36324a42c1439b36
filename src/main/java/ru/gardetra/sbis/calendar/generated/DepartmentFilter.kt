package ru.gardetra.sbis.calendar.generated

import java.util.UUID

/**
 * Фильтр подразделений.
 */
class DepartmentFilter {
    /**
     * Идентификатору подразделения, для которого необходимо запросить данные.
     */
    var departmentUuid: UUID

    /**
     * Строка для поиска данных.
     */
    var searchString: String?

    /**
     * Порядковый номер страницы запрашиваемых данных.
     */
    var from: Int

    /**
     * Размер страницы запрашиваемых данных.
     */
    var count: Int

    /**
     * Values are stored as given. from and count are not range-checked.
     */
    constructor(
        departmentUuid: UUID,
        searchString: String?,
        from: Int,
        count: Int
    ) {
        this.departmentUuid = departmentUuid
        this.searchString = searchString
        this.from = from
        this.count = count
    }

    /**
     * Defaults are no search string, with from and count both zero.
     */
    constructor(
        departmentUuid: UUID
    ) {
        this.departmentUuid = departmentUuid
        searchString = null
        from = 0
        count = 0
    }

    override fun toString(): String {
        return "DepartmentFilter{" +
                "departmentUuid=" + departmentUuid +
                ",searchString=" + searchString +
                ",from=" + from +
                ",count=" + count +
        "}"
    }
}
