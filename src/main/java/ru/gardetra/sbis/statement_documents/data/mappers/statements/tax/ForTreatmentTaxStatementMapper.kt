/*
 * Converts a medical treatment deduction statement between the domain ForTreatmentTaxStatement and
 * the generated ApplicationDocument. Writing builds a TaxVariant with a ForTreatment payload,
 * wraps it in a TaxModel on a new Application and passes that with the source StatementDocument to
 * createApplicationDocument. Reading takes UUID and date from getUuidAndDate and maps the
 * notification model and deduction reasons back from the ForTreatment payload.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForTreatment
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement

/**
 * Маппер заявления на вычет на лечение.
 */
internal object ForTreatmentTaxStatementMapper : StatementMapper<ForTreatmentTaxStatement> {

    private fun createTaxVariant(statement: ForTreatmentTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // Each mapper in this package writes its own storedType from 0 to 5; this one writes
            // 4.
            storedType = 4
            setFieldForTreatment(ForTreatment(
                model = statement.taxNotification.mapToController(),
                deductionReasons = statement.deductionReasons.mapToController()
            ))
        }
    }

    override fun mapToDocument(
        document: ApplicationDocument
    ): StatementDocument {
        // The generic StatementDocument comes unchanged from the StatementMapper default.
        return super.mapToDocument(document)
    }

    override fun mapToControllerModel(
        document: StatementDocument,
        statement: ForTreatmentTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): ForTreatmentTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException when no tax model is present.
        val forTreatment = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForTreatment()
        // Also throws when the ForTreatment getter returns null, and smart-casts it to non-null
        // for the constructor below.
        requireNotNull(forTreatment)
        return ForTreatmentTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            taxNotification = forTreatment.model.mapFromController(),
            deductionReasons = forTreatment.deductionReasons.mapFromController()
        )
    }
}
