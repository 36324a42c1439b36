/*
 * Passed to every EmploymentRecordBook query; it holds the employee's personUuid, which the
 * no-argument constructor leaves null.
 */
package ru.gardetra.sbis.cadres.generated

import java.util.UUID

/**
 * Фильтр
 */
public class RecordBookFilter {
    /**
     * Идентификатор сотрудника
     */
    var personUuid: UUID?

    constructor(
            /**
             * Идентификатор сотрудника
             */
            personUuid: UUID?) {
        this.personUuid = personUuid
    }

    constructor() :
        this(
            null) {
    }

    override fun toString(): String  = buildString {
        append("RecordBookFilter{")
        append("personUuid=").append(personUuid)
        append("}")
    }

}
