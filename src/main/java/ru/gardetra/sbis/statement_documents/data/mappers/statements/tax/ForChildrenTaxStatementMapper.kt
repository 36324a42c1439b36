/*
 * Converts a child deduction statement between the domain ForChildrenTaxStatement and the
 * generated ApplicationDocument. Writing puts a ForChildren payload into a TaxVariant, wraps it in
 * a TaxModel on a new Application and passes that with the source StatementDocument to
 * createApplicationDocument. Reading takes UUID and date from getUuidAndDate and unpacks the
 * ForChildren payload into the entity.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.ForChildren
import ru.gardetra.sbis.staffdoc.generated.TaxModel
import ru.gardetra.sbis.staffdoc.generated.TaxVariant
import ru.gardetra.sbis.statement_documents.data.mappers.statements.StatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.createApplicationDocument
import ru.gardetra.sbis.statement_documents.data.mappers.statements.getUuidAndDate
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement

/**
 * Маппер заявления на вычет на детей.
 */
internal object ForChildrenTaxStatementMapper : StatementMapper<ForChildrenTaxStatement> {

    private fun createTaxVariant(statement: ForChildrenTaxStatement): TaxVariant {
        return TaxVariant().apply {
            // Each mapper in this package writes its own storedType from 0 to 5; this one writes
            // 1.
            storedType = 1
            // The first, positional argument is the numeric value of the entity's childrenCount;
            // the children and reasons go through the mapping helpers.
            setFieldForChildren(ForChildren(
                statement.childrenCount.value,
                children = statement.childrenList.mapChildToController(),
                availableReasonsForChild = statement.availableReasons.mapToController()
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
        statement: ForChildrenTaxStatement
    ): ApplicationDocument {
        return Application().apply {
            setValue(TaxModel(createTaxVariant(statement)))
        }.createApplicationDocument(document)
    }

    override fun mapToEntity(
        model: ApplicationDocument
    ): ForChildrenTaxStatement {
        val (uuid, date) = model.getUuidAndDate()
        // Throws IllegalArgumentException when the application has no tax model.
        val forChildren = requireNotNull(model.application.fieldTaxModel).taxModel.getFieldForChildren()
        // Throws as well when no ForChildren payload comes back, and smart-casts it to non-null
        // afterwards.
        requireNotNull(forChildren)
        // childrenCount is rebuilt from the size of the children list, not from the number written
        // earlier: with three children read back, getByValueOrDefault(3) picks the count, falling
        // back to its default when 3 has no match. excludeList is copied straight from the
        // payload.
        return ForChildrenTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = model.title,
            childrenCount = ForChildrenTaxStatement.ChildrenCount.getByValueOrDefault(forChildren.children.size),
            childrenList = forChildren.children.mapChildFromController(),
            availableReasons = forChildren.availableReasonsForChild.mapFromController(),
            excludeList = forChildren.excludeList
        )
    }
}
