/*
 * Lists the tax benefit kinds that StatementInfo.taxType holds when not null.
 */
package ru.gardetra.sbis.personal_documents_decl.my_documents

/**
 * Тип налога для заявлений.
 */
enum class StatementTaxType {
    FOR_ME,
    FOR_CHILDREN,
    FOR_EDUCATION,
    BUYING_HOME,
    FOR_TREATMENT,
    PROF_DEDUCTION
}
