package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.DocDeliveryEnum
import ru.gardetra.sbis.staffdoc.generated.DocModel
import ru.gardetra.sbis.statement_documents.data.mappers.getDeliveryType
import ru.gardetra.sbis.statement_documents.data.mappers.getNumberOfCopies
import ru.gardetra.sbis.statement_documents.data.mappers.getReceiveMethod
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement

/** [StatementMapper] для получения документов с работы. */
internal object ReceiveDocumentsStatementMapper : StatementMapper<ReceiveDocumentsStatement> {

    override fun mapToControllerModel(
        document: StatementDocument,
        statement: ReceiveDocumentsStatement
    ): ApplicationDocument {
        val application = Application()
        // DocModel takes positional arguments, so their order must match its constructor. A null
        // emailOrAddress is sent as an empty string rather than null.
        application.setValue(DocModel(
            statement.purpose,
            statement.numberOfCopies,
            statement.typesAndNotes.toDocTypes(),
            statement.deliveryType.getReceiveMethod(),
            statement.emailOrAddress.orEmpty()
        ))
        // createApplicationDocument attaches this Application and sets the application type from
        // the statement's class, which gives DOC here.
        return application.createApplicationDocument(document)
    }

    override fun mapToEntity(model: ApplicationDocument): ReceiveDocumentsStatement {
        // Throws IllegalArgumentException when the RpDocument has no date or UUID, before any
        // doc-model field is read.
        val (uuid, date) = model.getUuidAndDate()

        // An application without a doc model fails here with IllegalArgumentException instead of
        // producing a partly empty statement.
        val fieldDocModel = requireNotNull(model.application.fieldDocModel)

        // These constructor arguments are also positional, and their order differs from
        // DocModel's. The title comes from the ApplicationDocument, not from the doc model.
        return ReceiveDocumentsStatement(
            uuid,
            date,
            model.title,
            fieldDocModel.docTypes.toTypesAndNotes(),
            fieldDocModel.count.getNumberOfCopies(-1),
            fieldDocModel.comment,
            fieldDocModel.receiveMethod.getDeliveryType(),
            fieldDocModel.address
        )
    }

    /** Возвращает значение энумератора контроллера для вида документа. */
    private fun ReceiveDocumentsStatement.DocumentType.getDocDeliveryType() = when (this) {
        // This `when` is an expression with no else branch, so adding a DocumentType will not
        // compile until it is mapped here and in getType.
        ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL -> DocDeliveryEnum.COPY_DISMISSAL
        ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER -> DocDeliveryEnum.COPY_TRANSFER
        ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK -> DocDeliveryEnum.COPY_EMPLOYMENT_BOOK
        ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD -> DocDeliveryEnum.COPY_PERSON_CARD
        ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER -> DocDeliveryEnum.EXTRACT_ORDER
        ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK -> DocDeliveryEnum.EXTRACT_EMPLOYMENT_BOOK
        ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT -> DocDeliveryEnum.EXTRACT_ACT
        ReceiveDocumentsStatement.DocumentType.OTHER -> DocDeliveryEnum.OTHER
    }

    /** Возвращает список видов документов и примечаний к ним для модели контроллера. */
    private fun Map<ReceiveDocumentsStatement.DocumentType, String>.toDocTypes(): HashMap<DocDeliveryEnum, String> {
        // This shortcut returns the same empty map the loop would build for an empty input.
        if (isEmpty()) {
            return HashMap()
        }

        val map = HashMap<DocDeliveryEnum, String>()
        for (type in keys) {
            val docDeliveryType = type.getDocDeliveryType()
            // Map values are non-null Strings, so orEmpty only guards the lookup result's nullable
            // type.
            val comment: String = get(type).orEmpty()
            // The mapping is one-to-one, so no key is overwritten. For example, {COPY_TRANSFER →
            // "note"} becomes {DocDeliveryEnum.COPY_TRANSFER → "note"}.
            map.put(docDeliveryType, comment)
        }
        return map
    }

    /** Возвращает вид документа по значению энумератора контроллера. */
    private fun DocDeliveryEnum.getType(): ReceiveDocumentsStatement.DocumentType = when (this) {
        DocDeliveryEnum.COPY_DISMISSAL -> ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL
        DocDeliveryEnum.COPY_TRANSFER -> ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER
        DocDeliveryEnum.COPY_EMPLOYMENT_BOOK -> ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK
        DocDeliveryEnum.COPY_PERSON_CARD -> ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD
        DocDeliveryEnum.EXTRACT_ORDER -> ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER
        DocDeliveryEnum.EXTRACT_EMPLOYMENT_BOOK -> ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK
        DocDeliveryEnum.EXTRACT_ACT -> ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT
        DocDeliveryEnum.OTHER -> ReceiveDocumentsStatement.DocumentType.OTHER
    }

    /** Возвращает список видов документов и примечаний к ним для заявления. */
    private fun HashMap<DocDeliveryEnum, String>?.toTypesAndNotes(): Map<ReceiveDocumentsStatement.DocumentType, String> {
        // A missing docTypes map and an empty one both produce an empty statement map.
        if (this == null || isEmpty()) {
            return emptyMap()
        }

        // Notes are kept as values and only the keys are converted. Because getType is one-to-one,
        // the entry count is preserved.
        return mapKeys { (key, _) -> key.getType() }
    }
}
