package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Callback for event [HierarhyEmployeesRefreshedEvent]
 * @param name name of the callback
 */
@Keep
public abstract class HierarhyEmployeesRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Вызывается при обновлении иерархии сотрудников.
     */
    public abstract fun onEvent()

    companion object
}
