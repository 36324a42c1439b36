/*
 * Pairs a lazily read value with a rule: the provider runs on every validate call, and onFailure
 * runs only when the rule fails.
 */
package ru.gardetra.sbis.clients_views.validation

internal data class ValidationEntry<T>(
    private val targetProvider: () -> T,
    private val rule: ValidationRule<T>,
    private val onFailure: () -> Unit
) {

    fun validate(): Boolean {
        val target = targetProvider()
        return if (rule.validate(target)) {
            true
        } else {
            onFailure()
            false
        }
    }

}
