/*
 * Empty sealed base for tax statements; subclasses must share its package and module.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

sealed class TaxStatement: AbstractStatement(){

}
