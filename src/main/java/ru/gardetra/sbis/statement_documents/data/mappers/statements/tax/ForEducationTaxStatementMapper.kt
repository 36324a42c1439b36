/*
 * Converts an education deduction statement between the domain ForEducationTaxStatement and the
 * generated ApplicationDocument. When writing, createTaxVariant fills a TaxVariant with a
 * ForEducation payload, which is wrapped in a TaxModel on a new Application and combined with the
 * source StatementDocument by createApplicationDocument. When reading, UUID and date come from
 * getUuidAndDate, and the notification and deduction reasons are mapped back from the ForEducation
 * payload.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForEducation
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement

/**
 * Маппер заявления на вычет на обучение.
 */
internal object ForEducationTaxStatementMapper : StatementMapper<ForEducationTaxStatement> {

    private fun createTaxVariant(statement: ForEducationTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // Each mapper in this package sets a different storedType from 0 to 5; this one sets
            // 2.
            storedType = 2
            setFieldForEducation(ForEducation(
                model = statement.taxNotification.mapToController(),
                deductionReasons = statement.deductionReasons.mapToController()
            ))
        }
    }

    override fun mapToDocument(
        document: ApplicationDocument
    ): StatementDocument {
        // Relies completely on the StatementMapper default for the generic StatementDocument.
        return super.mapToDocument(document)
    }

    override fun mapToControllerModel(
        document: StatementDocument,
        statement: ForEducationTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): ForEducationTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException if the application carries no tax model.
        val forEducation = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForEducation()
        // Throws too when the ForEducation getter yields null; past this line forEducation is
        // smart-cast to non-null.
        requireNotNull(forEducation)
        return ForEducationTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            taxNotification = forEducation.model.mapFromController(),
            deductionReasons = forEducation.deductionReasons.mapFromController()
        )
    }
}
