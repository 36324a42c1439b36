package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Callback for event [ChiefsRefreshedEvent]
 * @param name name of the callback
 */
@Keep
public abstract class ChiefsRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Вызывается при обновлении руководителей.
     */
    public abstract fun onEvent()

    companion object
}
