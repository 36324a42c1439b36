package ru.gardetra.sbis.staffdoc.generated

/**
 * Событие обновления данных для списка сотрудников/должностей.
 */
abstract class DataRefreshedEmployeePositionControllerCallback {


    /**
     * Fixed at construction. native code reads it through name().
     */
    val name: String

    constructor(name: String = "") {
        this.name = name
    }

    /** Метод для вызова из нативного кода для получения значения свойства name. */
    @Suppress("unused")
    fun name(): String {
        return name
    }


    /**
     * Receives the employee/position filter for the refreshed list.
     */
    abstract fun onEvent(result: EmployeePositionCallbackResult)

    companion object

}
