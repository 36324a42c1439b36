/*
 * Converts a statement the employee files for themselves between the domain ForMeTaxStatement and
 * the generated ApplicationDocument. Writing places a ForMe payload with the comment and deduction
 * reasons into a TaxVariant, wraps it in a TaxModel on a new Application and finishes through
 * createApplicationDocument with the source StatementDocument. Reading uses getUuidAndDate and
 * copies the ForMe payload back.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForMe
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement

/**
 * Маппер заявления для самого себя.
 */
internal object ForMeTaxStatementMapper : StatementMapper<ForMeTaxStatement> {

    private fun createTaxVariant(statement: ForMeTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // Each mapper in this package sets a different storedType from 0 to 5; this one sets
            // 0.
            storedType = 0
            // A null comment is written as an empty string, so the read side returns an empty
            // string rather than null.
            setFieldForMe(ForMe(
                comment = statement.comment.orEmpty(),
                deductionReasons = statement.deductionReasons.mapToController()
            ))
        }
    }

    override fun mapToDocument(
        document: ApplicationDocument
    ): StatementDocument {
        return super.mapToDocument(document)
    }

    override fun mapToControllerModel(
        document: StatementDocument,
        statement: ForMeTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): ForMeTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException when the application has no tax model.
        val forMe = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForMe()
        // Throws if the ForMe getter yields null, and smart-casts forMe to non-null afterwards.
        requireNotNull(forMe)
        return ForMeTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            comment = forMe.comment,
            deductionReasons = forMe.deductionReasons.mapFromController()
        )
    }
}
