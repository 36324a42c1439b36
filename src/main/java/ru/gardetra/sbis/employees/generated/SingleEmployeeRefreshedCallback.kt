package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Колбэк для события об обновлении контроллера.
 */
@Keep
@SuppressWarnings("ALL")
abstract class SingleEmployeeRefreshedCallback
    @JvmOverloads constructor(
        val name: String = ""
) {
    abstract fun onEvent()
    /**
     * Имя колбэка. Может оказаться полезным при отладке.
     */
    fun name(): String {
        return name
    }
}
