/*
 * Runs entries in list order and stops at the first failure, so only that entry's onFailure runs.
 * An empty list is valid.
 */
package ru.gardetra.sbis.clients_views.validation

internal class Validator(
    private val entries: List<ValidationEntry<*>> = emptyList()
) {

    fun validate(): Boolean {
        for (entry in entries) {
            if (!entry.validate()) {
                return false
            }
        }
        return true
    }

}
