/*
 * Sealed base for tax statements, so a when over its subclasses can be exhaustive.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

sealed class TaxStatement: AbstractStatement()
