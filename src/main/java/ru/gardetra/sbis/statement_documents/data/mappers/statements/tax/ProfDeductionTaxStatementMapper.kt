/*
 * Converts a professional deduction confirmation statement between the domain
 * ProfDeductionTaxStatement and the generated ApplicationDocument. Writing stores the notification
 * number, date and amount in a ForProfDeduction payload inside a TaxVariant, wraps it in a
 * TaxModel on a new Application and finishes through createApplicationDocument. Reading unpacks
 * the same three fields and adds a fixed upper amount limit.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import org.joda.time.LocalDate
import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForProfDeduction
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement

/**
 * Маппер заявления о подтверждении права на профессиональный налоговый вычет.
 */
internal object ProfDeductionTaxStatementMapper : StatementMapper<ProfDeductionTaxStatement> {

    private fun createTaxVariant(statement: ProfDeductionTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // Each mapper in this package writes a different storedType from 0 to 5; this one
            // writes 5.
            storedType = 5
            // A null date stays null; any other date is wrapped in a Joda LocalDate, so its time
            // of day is dropped. A null amount is written as 0.0, so reading it back gives 0.0,
            // not null.
            setFieldForProfDeduction(ForProfDeduction(
                notificationNumber = statement.number,
                notificationDate = statement.date?.let { LocalDate(it) },
                amount = statement.amount ?: 0.0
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
        statement: ProfDeductionTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): ProfDeductionTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException if the application has no tax model.
        val profDeduction = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForProfDeduction()
        // Throws as well when no ForProfDeduction payload is returned, and smart-casts
        // profDeduction to non-null.
        requireNotNull(profDeduction)
        // The LocalDate is turned back into a Date at the start of that day by Joda's toDate.
        // maxAmount is not read from the payload: every entity built here gets the constant
        // 9_999_999_999.99.
        return ProfDeductionTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            number = profDeduction.notificationNumber,
            date = profDeduction.notificationDate?.toDate(),
            amount = profDeduction.amount,
            maxAmount = 9_999_999_999.99
        )
    }
}
