package ru.gardetra.sbis.schedule_control.generated

/**
 * Фильтр для чтения или создания нарушения
 */
class ReadOrCreateFilter(
    /**
     * ID сотрудника, нарушившего регламент
     */
    var personId: Long?,

    /**
     * Плановое время
     */
    var planTime: Int?,

    /**
     * Дата нарушения
     */
    var violationDate: String?,

    /**
     * Время нарушения
     */
    var violationTime: Int?,

    /**
     * Тип нарушения строкой
     */
    var violationTypeString: String?
) {
    /**
     * Every criterion starts as null, meaning unset.
     */
    constructor() : this(null, null, null, null, null)

    /**
     * Null fields print as "null", for example "personId=null".
     */
    override fun toString(): String {
        var ret = "ReadOrCreateFilter{"
        ret += "personId=" + personId
        ret += ",planTime=" + planTime
        ret += ",violationDate=" + violationDate
        ret += ",violationTime=" + violationTime
        ret += ",violationTypeString=" + violationTypeString
        ret += "}"
        return ret
    }
}
