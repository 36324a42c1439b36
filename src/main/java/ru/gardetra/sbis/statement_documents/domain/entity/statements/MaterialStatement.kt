/*
 * Sealed base adding a nullable amount; Kotlin requires its direct subclasses to share this
 * package and module.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

sealed class MaterialStatement : AbstractStatement() {
    abstract val amount: Double?

    companion object {
        const val NO_AMOUNT = 0.0
    }
}
