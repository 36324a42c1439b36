/*
 * A single-method interface, so a rule can be written as a lambda.
 */
package ru.gardetra.sbis.clients_views.validation

fun interface ValidationRule<T> {

    fun validate(target: T): Boolean

}
