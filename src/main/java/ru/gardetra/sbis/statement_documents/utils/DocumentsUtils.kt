/*
 * Maps the statement enums from the personal-documents declarations onto the generated staffdoc
 * controller enums, one constant per branch. Both mappers are when-expressions that must cover
 * every constant, so a new constant on the source side stops compilation until it gets a branch.
 * The tax mapper also accepts a null receiver.
 */
package ru.gardetra.sbis.statement_documents.utils

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementTaxType
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementType
import ru.gardetra.sbis.staffdoc.generated.ApplicationType
import ru.gardetra.sbis.staffdoc.generated.TaxDeductionType

/**
 * Преобразует тип заявления из дто в тип контроллера.
 */
@ExcludeFromCoverageGenerated
fun StatementType.mapToControllerStatementType(): ApplicationType {
    // Most constants map to the same name, except that FREE becomes FREE_FORM and ARBITRARY
    // becomes STATIC_HEADER.
    return when(this) {
        StatementType.VOLUNTARY_HEALTH_INSURANCE -> ApplicationType.VOLUNTARY_HEALTH_INSURANCE
        StatementType.FREE -> ApplicationType.FREE_FORM
        StatementType.DISMISSAL -> ApplicationType.DISMISSAL
        StatementType.MATERIAL -> ApplicationType.MATERIAL
        StatementType.PERSONAL_INFO -> ApplicationType.PERSONAL_INFO
        StatementType.TAX -> ApplicationType.TAX
        StatementType.DOC -> ApplicationType.DOC
        StatementType.CERTIFICATE -> ApplicationType.CERTIFICATE
        StatementType.ARBITRARY -> ApplicationType.STATIC_HEADER
        StatementType.CANCELLATION -> ApplicationType.CANCELLATION
    }
}

/**
 * Преобразует тип налогового вычета из дто в тип контроллера.
 */
@ExcludeFromCoverageGenerated
fun StatementTaxType?.mapToTaxDeductionType(): TaxDeductionType? {
    return when(this) {
        // Null in gives null out, so callers decide whether a deduction type is required.
        null -> null
        StatementTaxType.FOR_ME -> TaxDeductionType.FOR_ME
        StatementTaxType.FOR_CHILDREN -> TaxDeductionType.FOR_CHILDREN
        StatementTaxType.FOR_EDUCATION -> TaxDeductionType.FOR_EDUCATION
        StatementTaxType.BUYING_HOME -> TaxDeductionType.BUYING_HOME
        StatementTaxType.FOR_TREATMENT -> TaxDeductionType.FOR_TREATMENT
        StatementTaxType.PROF_DEDUCTION -> TaxDeductionType.PROF_DEDUCTION
    }
}
