package ru.gardetra.sbis.calendar.generated

/**
 * Наследники этого class позволяют получать событие об обновлении данных подразделения
 */
abstract class LatestDepartmentUpdatedCallback(val name: String = "") {

    /**
     * Returns the name given at construction, or an empty string when none was passed.
     */
    fun name(): String = name

    /**
     * Функция вызывается при обновлении данных подразделения
     */
    abstract fun onEvent(departmentDto: DepartmentDto)

    companion object
}
