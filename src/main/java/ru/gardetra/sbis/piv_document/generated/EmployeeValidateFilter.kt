package ru.gardetra.sbis.piv_document.generated

/** Структура фильтра проверки допуска сотрудников */
class EmployeeValidateFilter(
    /** ID вида документа */
    var kindId: Long,
    /** Массив сотрудников на валидацию */
    var employeeList: ArrayList<PivEmployee>
) {

    /**
     * Default filter: kind 0 and an empty employee list. Without an equals override, instances
     * compare by identity.
     */
    constructor() : this(0, ArrayList<PivEmployee>())

    override fun toString(): String {
        var str = ""
        str += "EmployeeValidateFilter{"
        str += "kindId=" + kindId
        str += "," + "employeeList=" + employeeList
        return "$str}"
    }

}
