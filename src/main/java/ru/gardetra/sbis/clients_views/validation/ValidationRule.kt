package ru.gardetra.sbis.clients_views.validation

/**
 * Returns true when the target is acceptable; false counts as failure.
 */
interface ValidationRule<T> {

    fun validate(target: T): Boolean

}
