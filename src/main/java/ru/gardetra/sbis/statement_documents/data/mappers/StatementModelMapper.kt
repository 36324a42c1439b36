/*
 * Builds a StatementModel from an ApplicationDocument by choosing a factory from the statement's
 * numeric type code. Type 4 marks tax statements, whose subtype is read from fieldTaxModel and
 * looked up in a separate table, while every other code goes to the general table. The factories
 * are held as dagger Lazy, so each one is created only on its first get() and reused afterwards.
 */
package ru.gardetra.sbis.statement_documents.data.mappers

import dagger.Lazy

import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.statement_documents.presentation.StatementModel

/**
 * Маппер для [ApplicationDocument] в [StatementModel]
 */
internal class StatementModelMapper(
    freeForm: Lazy<StatementModel.Factory<FreeStatement>>,
    dismissal: Lazy<StatementModel.Factory<DismissalStatement>>,
    certificate: Lazy<StatementModel.Factory<CertificateStatement>>,
    receiveDocuments: Lazy<StatementModel.Factory<ReceiveDocumentsStatement>>,
    buyingHomeTax: Lazy<StatementModel.Factory<BuyingHomeTaxStatement>>,
    forChildrenTax: Lazy<StatementModel.Factory<ForChildrenTaxStatement>>,
    forEducationTax: Lazy<StatementModel.Factory<ForEducationTaxStatement>>,
    forMeTax: Lazy<StatementModel.Factory<ForMeTaxStatement>>,
    forTreatmentTax: Lazy<StatementModel.Factory<ForTreatmentTaxStatement>>,
    profDeductionTax: Lazy<StatementModel.Factory<ProfDeductionTaxStatement>>,
    personalInfo: Lazy<StatementModel.Factory<PersonalInfoStatement>>,
    material: Lazy<StatementModel.Factory<MaterialStatement>>,
    arbitrary: Lazy<StatementModel.Factory<ArbitraryStatement>>,
) {
    /**
     * Maps general type codes to factories. Code 4 is absent because mapToModel routes it to
     * taxFactories before this lookup, and unlisted codes such as 8 make mapToModel throw.
     */
    private val factories: Map<Int, Lazy<out StatementModel.Factory<out AbstractStatement>>> = mapOf(
        0 to freeForm,
        1 to dismissal,
        2 to certificate,
        3 to receiveDocuments,
        5 to personalInfo,
        6 to material,
        7 to arbitrary
    )
    /**
     * Maps tax subtype codes 0 to 5, taken from fieldTaxModel.taxModel.type, to factories. The
     * keys overlap with the general table's keys but are looked up only for type 4.
     */
    private val taxFactories: Map<Int, Lazy<out StatementModel.Factory<out AbstractStatement>>> = mapOf(
        3 to buyingHomeTax,
        1 to forChildrenTax,
        2 to forEducationTax,
        0 to forMeTax,
        5 to profDeductionTax,
        4 to forTreatmentTax
    )

    fun mapToModel(document: ApplicationDocument): StatementModel {
        // For example, type 4 with a tax subtype of 3 selects buyingHomeTax, while type 1 selects
        // dismissal directly.
        val factory = if (document.application.type == 4) {
            // A tax statement without fieldTaxModel makes requireNotNull throw
            // IllegalArgumentException.
            val fieldTaxModel = requireNotNull(document.application.fieldTaxModel)
            taxFactories[fieldTaxModel.taxModel.type]
                ?: throw IllegalStateException("Unsupported tax statement type")
        } else {
            factories[document.application.type]
                ?: throw IllegalStateException("Unsupported statement type")
        }
        // get() creates the factory on its first call and returns the same instance afterwards.
        // create then receives the whole document, not just the application part.
        return factory.get().create(document)
    }
}
