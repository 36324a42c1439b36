/*
 * Kinds of tax deduction that a tax statement may choose between.
 */
package ru.gardetra.sbis.my_documents_decl.my_documents.ui

enum class StatementTaxType {
    FOR_ME, FOR_CHILDREN, FOR_EDUCATION, BUYING_HOME, FOR_TREATMENT, PROF_DEDUCTION
}
