/*
 * Holds one organisation's block of an employment history: the company, hire and dismissal dates,
 * a ready-made experience string, the position and the list of EmploymentRecord entries for that
 * company. Every field is a mutable var set through the primary constructor, and toString prints
 * them all in one line.
 */
package ru.gardetra.sbis.cadres.generated

import java.util.ArrayList
import java.util.Date

/**
 * Трудовая запись в организации
 */
public class CompanyRecord {
    /**
     * Id записи
     */
    var id: Int

    /**
     * Название компании
     */
    var companyName: String

    /**
     * Дата принятия
     */
    var hireDate: Date?

    /**
     * Дата увольнения
     */
    var fireDate: Date?

    /**
     * Строка стажа работы
     */
    var workExperience: String

    /**
     * Должность в организации
     */
    var position: String?

    /**
     * Записи
     */
    var records: ArrayList<EmploymentRecord>

    /**
     * Takes every field in declaration order; records is stored by reference, so later changes to
     * the passed list show through this object.
     */
    constructor(
            /**
             * Id записи
             */
            id: Int,
            /**
             * Название компании
             */
            companyName: String,
            /**
             * Дата принятия
             */
            hireDate: Date?,
            /**
             * Дата увольнения
             */
            fireDate: Date?,
            /**
             * Строка стажа работы
             */
            workExperience: String,
            /**
             * Должность в организации
             */
            position: String?,
            /**
             * Записи
             */
            records: ArrayList<EmploymentRecord>) {
        this.id = id
        this.companyName = companyName
        this.hireDate = hireDate
        this.fireDate = fireDate
        this.workExperience = workExperience
        this.position = position
        this.records = records
    }

    /**
     * Builds an empty instance: id 0, blank strings, null dates and position, and a new empty
     * record list, so no field is left uninitialised.
     */
    constructor() :
        this(
            0,
            "",
            null,
            null,
            "",
            null,
            ArrayList<EmploymentRecord>()) {
    }

    /**
     * Lists fields in declaration order; null dates and position print as null, and records uses
     * the list's own toString.
     */
    override fun toString(): String  = buildString {
        append("CompanyRecord{")
        append("id=").append(id)
        append(",companyName=").append(companyName)
        append(",hireDate=").append(hireDate)
        append(",fireDate=").append(fireDate)
        append(",workExperience=").append(workExperience)
        append(",position=").append(position)
        append(",records=").append(records)
        append("}")
    }

}
