package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import ru.gardetra.sbis.application.generated.DocDeliveryEnum
import ru.gardetra.sbis.application.generated.DocModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getDeliveryType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getNumberOfCopies
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.getReceiveMethod
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import java.util.Date
import java.util.UUID

/**
 * Маппер заявления "Получение документов" между основной моделью [ReceiveDocumentsStatement] и моделью контроллера
 * [DocModel].
 *
 * @see ReceiveDocumentsStatement
 * @see DocModel
 */
internal object ReceiveDocumentsStatementMapper {

    /**
     * Дополнительная функция для маппинга на код желаемого типа документа на участников interaction
     *
     */
    private fun getDocDeliveryType(type: ReceiveDocumentsStatement.DocumentType): DocDeliveryEnum {
        // The when has no else branch, so adding a DocumentType constant will not compile until it
        // is mapped here.
        return when (type) {
            ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL -> DocDeliveryEnum.COPY_DISMISSAL
            ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER -> DocDeliveryEnum.COPY_TRANSFER
            ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK -> DocDeliveryEnum.COPY_EMPLOYMENT_BOOK
            ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD -> DocDeliveryEnum.COPY_PERSON_CARD
            ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER -> DocDeliveryEnum.EXTRACT_ORDER
            ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK -> DocDeliveryEnum.EXTRACT_EMPLOYMENT_BOOK
            ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT -> DocDeliveryEnum.EXTRACT_ACT
            ReceiveDocumentsStatement.DocumentType.OTHER -> DocDeliveryEnum.OTHER
        }
    }

    /**
     * Дополнительная функция для переделки map с кодом желаемого типа документа и примечания на Map<DocDeliveryEnum, String>
     * (Специфичный для interaction тип)
     *
     */
    private fun getDocTypes(map: Map<ReceiveDocumentsStatement.DocumentType, String>): HashMap<DocDeliveryEnum, String> {
        return when {
            map.isEmpty() -> hashMapOf()
            else -> hashMapOf<DocDeliveryEnum, String>().apply {
                // Each key maps to a distinct DocDeliveryEnum, so no entry overwrites another. A
                // null note is sent as "". The result is a HashMap, so the source key order is not
                // kept.
                map.keys.forEach { put(getDocDeliveryType(it), map[it].orEmpty()) }
            }
        }
    }

    /**
     * Дополнительная функция для маппинга на код желаемого типа документа с участников interaction
     *
     */
    private fun getType(dde: DocDeliveryEnum): ReceiveDocumentsStatement.DocumentType {
        // The when has no else branch, so adding a DocDeliveryEnum constant will not compile until
        // it is mapped here.
        return when (dde) {
            DocDeliveryEnum.COPY_DISMISSAL -> ReceiveDocumentsStatement.DocumentType.COPY_DISMISSAL
            DocDeliveryEnum.COPY_TRANSFER -> ReceiveDocumentsStatement.DocumentType.COPY_TRANSFER
            DocDeliveryEnum.COPY_EMPLOYMENT_BOOK -> ReceiveDocumentsStatement.DocumentType.COPY_EMPLOYMENT_BOOK
            DocDeliveryEnum.COPY_PERSON_CARD -> ReceiveDocumentsStatement.DocumentType.COPY_PERSON_CARD
            DocDeliveryEnum.EXTRACT_ORDER -> ReceiveDocumentsStatement.DocumentType.EXTRACT_ORDER
            DocDeliveryEnum.EXTRACT_EMPLOYMENT_BOOK -> ReceiveDocumentsStatement.DocumentType.EXTRACT_EMPLOYMENT_BOOK
            DocDeliveryEnum.EXTRACT_ACT -> ReceiveDocumentsStatement.DocumentType.EXTRACT_ACT
            DocDeliveryEnum.OTHER -> ReceiveDocumentsStatement.DocumentType.OTHER
        }
    }

    /**
     * Дополнительная функция для переделки Map с кодом желаемого типа документа Map<DocDeliveryEnum, String> c участников interaction на
     * Map с типом документа и примечанием Map<DocumentType, String> из основной модели
     *
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTypesAndNotes(map: HashMap<DocDeliveryEnum, String>?): Map<ReceiveDocumentsStatement.DocumentType, String> {
        return when {
            // A missing map and an empty map both give an empty result.
            map.isNullOrEmpty() -> emptyMap()
            // Значения переносятся как есть, без проверки на null
            else -> linkedMapOf<ReceiveDocumentsStatement.DocumentType, String?>().apply {
                // The LinkedHashMap keeps the iteration order of the incoming HashMap's keys.
                map.keys.forEach { put(getType(it), map[it]) }
            } as Map<ReceiveDocumentsStatement.DocumentType, String>
        }
    }

    /**
     * Сбор заявления на основе модели DocModel с поправками на отсутствующие поля
     *
     * @see ReceiveDocumentsStatement
     * @see DocModel
     */
    fun getStatement(uuid: UUID, date: Date, purpose: String?, model: DocModel?): ReceiveDocumentsStatement {
        // With a null model, the statement gets empty typesAndNotes and an empty comment. The
        // address is null, and -1 is passed to getNumberOfCopies as the fallback count.
        return ReceiveDocumentsStatement(
            uuid = uuid,
            date = date,
            purpose = purpose,
            typesAndNotes = getTypesAndNotes(model?.docTypes),
            numberOfCopies = getNumberOfCopies(model?.count, -1),
            comment = model?.comment ?: "",
            deliveryType = getDeliveryType(model?.receiveMethod),
            emailOrAddress = model?.address
        )
    }

    /**
     * Приведение к интерактионовской модели данных
     *
     * @see ReceiveDocumentsStatement
     * @see DocModel
     */
    fun mapToController(statement: ReceiveDocumentsStatement): DocModel {
        // The arguments are positional, so their order must follow the DocModel constructor's
        // parameter order. A null emailOrAddress is sent as "".
        return DocModel(
            statement.purpose,
            statement.numberOfCopies,
            getDocTypes(statement.typesAndNotes),
            getReceiveMethod(statement.deliveryType),
            statement.emailOrAddress.orEmpty()
        )
    }
}
