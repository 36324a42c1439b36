/*
 * Holds internal helpers for the documents module. One checks whether a text document type is
 * known to PersonalDocumentType. Two extension functions convert generated enums into the module's
 * own StatementTaxType and StatementType, case by case. Each mapping is an exhaustive when over a
 * nullable receiver, so a null input gives null rather than an error.
 */
package ru.gardetra.sbis.my_documents.utils

import ru.gardetra.sbis.mydoc.generated.ApplicationType
import ru.gardetra.sbis.mydoc.generated.TaxDeductionType
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementTaxType
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementType

/**
 * Метод для проверки, есть ли в [PersonalDocumentType] документ с [docType].
 *
 * @param docType текстовый идентификатор типа документа
 */
internal fun isDocumentTypeSupported(docType: String): Boolean =
    PersonalDocumentType.find(docType) != null

/**
 * Вспомогательный метод для маппинга типа вычета [TaxDeductionType]
 * в локальный тип [StatementTaxType].
 */
internal fun TaxDeductionType?.mapToStatementTaxType(): StatementTaxType? =
    when (this) {
        TaxDeductionType.FOR_ME -> StatementTaxType.FOR_ME
        TaxDeductionType.FOR_CHILDREN -> StatementTaxType.FOR_CHILDREN
        TaxDeductionType.FOR_EDUCATION -> StatementTaxType.FOR_EDUCATION
        TaxDeductionType.BUYING_HOME -> StatementTaxType.BUYING_HOME
        TaxDeductionType.FOR_TREATMENT -> StatementTaxType.FOR_TREATMENT
        TaxDeductionType.PROF_DEDUCTION -> StatementTaxType.PROF_DEDUCTION
        // A null receiver maps to null, so callers can chain the result without a separate null
        // check.
        null -> null
    }

/**
 * Вспомогательный метод для маппинга типа заявления [ApplicationType]
 * в локальный тип [StatementType].
 */
internal fun ApplicationType?.mapToStatementType(): StatementType? =
    when (this) {
        // Most constants keep their names, but FREE_FORM maps to FREE and STATIC_HEADER maps to
        // ARBITRARY.
        ApplicationType.FREE_FORM -> StatementType.FREE
        ApplicationType.DISMISSAL -> StatementType.DISMISSAL
        ApplicationType.MATERIAL -> StatementType.MATERIAL
        ApplicationType.PERSONAL_INFO -> StatementType.PERSONAL_INFO
        ApplicationType.TAX -> StatementType.TAX
        ApplicationType.DOC -> StatementType.DOC
        ApplicationType.CERTIFICATE -> StatementType.CERTIFICATE
        ApplicationType.STATIC_HEADER -> StatementType.ARBITRARY
        ApplicationType.VOLUNTARY_HEALTH_INSURANCE -> StatementType.VOLUNTARY_HEALTH_INSURANCE
        ApplicationType.CANCELLATION -> StatementType.CANCELLATION
        // Because the when is used as an expression with no else branch, a new ApplicationType
        // constant stops compilation until it is mapped here.
        null -> null
    }
