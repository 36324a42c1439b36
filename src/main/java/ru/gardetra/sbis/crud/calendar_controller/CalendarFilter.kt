/*
 * A serializable list filter that holds a person id and an edit-permission flag and, through its
 * builder, turns them into the generated calendar filter that the controller's list and refresh
 * expect. With no changes it carries the nil UUID and false.
 */
package ru.gardetra.sbis.crud.calendar_controller

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Wrapper фильтра календарей сервиса CalendarCrud, наследующий ListFilter.
 */
class CalendarFilter : ListFilter(), Serializable {

    /** Требуется ли отображать только календари, с которыми есть возможность работать */
    var onlyCalendarsWithEditPermissions = false
    /** Идентификатор персоны */
    var personUuid: UUID = UUIDUtils.NIL_UUID

    /**
     * Each call copies the current field values into a new builder, so changes made to the filter
     * later affect only builders created after them.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> = CalendarFilterBuilder(personUuid, onlyCalendarsWithEditPermissions)

    /**
     * @SelfDocumented
     */
    class CalendarFilterBuilder(
            private val personUuid: UUID,
            private val onlyCalendarsWithEditPermissions: Boolean
    ) : ListFilter.Builder<Any, ru.gardetra.sbis.calendar.generated.CalendarFilter>() {
        // The generated filter takes the flag first and the person id second.
        override fun build(): ru.gardetra.sbis.calendar.generated.CalendarFilter =
                ru.gardetra.sbis.calendar.generated.CalendarFilter(onlyCalendarsWithEditPermissions, personUuid)
    }

}
