/*
 * Converts a home-purchase deduction statement between the domain BuyingHomeTaxStatement and the
 * generated ApplicationDocument. When writing, createTaxVariant builds a TaxVariant holding a
 * ForBuyingHome payload. That variant is wrapped in a TaxModel, set on a new Application, and
 * passed with the source StatementDocument to createApplicationDocument. When reading, mapToEntity
 * takes UUID and date from getUuidAndDate and unpacks the ForBuyingHome payload, mapping the
 * notification and deduction reasons back through mapFromController.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForBuyingHome
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement

/**
 * Маппер заявления на имущественный налоговый вычет.
 */
internal object BuyingHomeTaxStatementMapper : StatementMapper<BuyingHomeTaxStatement> {

    private fun createTaxVariant(statement: BuyingHomeTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // storedType is set next to the payload; each mapper in this package writes a
            // different value from 0 to 5, and this one writes 3.
            storedType = 3
            setFieldForBuyingHome(ForBuyingHome(
                model = statement.taxNotification.mapToController(),
                deductionReasons = statement.deductionReasons.mapToController()
            ))
        }
    }

    override fun mapToDocument(
        document: ApplicationDocument
    ): StatementDocument {
        // The conversion to the generic StatementDocument is entirely the StatementMapper default.
        return super.mapToDocument(document)
    }

    override fun mapToControllerModel(
        document: StatementDocument,
        statement: BuyingHomeTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): BuyingHomeTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException when the application has no tax model.
        val forBuyingHome = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForBuyingHome()
        // Also throws if the getter returns no ForBuyingHome payload, and it smart-casts
        // forBuyingHome to non-null for the reads below.
        requireNotNull(forBuyingHome)
        return BuyingHomeTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            taxNotification = forBuyingHome.model.mapFromController(),
            deductionReasons = forBuyingHome.deductionReasons.mapFromController()
        )
    }
}
