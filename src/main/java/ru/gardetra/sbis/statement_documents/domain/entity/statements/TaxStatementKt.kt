/*
 * Helpers for choosing one TaxReason in a list by reasonId; selectReason returns updated copies
 * instead of changing the list.
 */
@file:JvmName("TaxStatementKt")

package ru.gardetra.sbis.statement_documents.domain.entity.statements

fun List<TaxReason>.selectReason(selectedReason: TaxReason): List<TaxReason> {
    return map { it.copy(isSelected = it.reasonId == selectedReason.reasonId) }
}

fun List<TaxReason>.selected(): TaxReason? {
    return firstOrNull { it.isSelected }
}

fun List<TaxReason>.selectedOrFirst(): TaxReason {
    // An empty list throws NoSuchElementException.
    return selected() ?: first()
}
