/*
 * Collects entries in call order, and addValidation returns the builder for chaining. build passes
 * on the same list, so entries added later also reach the built Validator.
 */
package ru.gardetra.sbis.clients_views.validation

internal class ValidatorBuilder {

    private val entries = mutableListOf<ValidationEntry<*>>()

    fun <T> addValidation(
        targetProvider: () -> T,
        rule: ValidationRule<T>,
        onFailure: () -> Unit
    ): ValidatorBuilder = also {
        entries.add(ValidationEntry(targetProvider, rule, onFailure))
    }

    fun build(): Validator {
        return Validator(entries)
    }

}
