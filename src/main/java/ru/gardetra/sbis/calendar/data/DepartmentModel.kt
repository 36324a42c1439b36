package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import java.util.UUID

/**
 * Модель данных отдела.
 *
 * @property uuid Идентификатор отдела
 * @property name Наименование отдела
 * @property parentUuid Идентификатор родительского отдела. Null если является корневым.
 * @property orgType Тип организации
 * @property hasSubfolders признак наличия подпапок в текущем отделе
 */
data class DepartmentModel(
    override var uuid: UUID?,
    var name: String,
    var parentUuid: UUID?,
    val hasSubfolders: Boolean,
    val orgType: CalendarOrgTypeFilter? = null
) : DepartmentItem
