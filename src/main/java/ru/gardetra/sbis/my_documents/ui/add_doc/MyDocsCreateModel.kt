package ru.gardetra.sbis.my_documents.ui.add_doc

import java.io.Serializable
import java.util.UUID

import ru.gardetra.sbis.my_documents.utils.mapToStatementTaxType
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementTaxType
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementType

/**
 * Модель содержит данные необходимые для создания документа, она содержит все данные, которые нужны
 * для создания статьи или создания заявки.
 *
 * @property regulationUuid идентификатор регламента для заявки
 * @property name имя создаваемого документа
 * @property docType тип создаваемого документа
 * @property docTypeId идентификатор типа документа
 * @property statementType тип заявки
 * @property taxType тип заявки в зависимости от типа налогов
 * @property subTypes список подтипов
 * @property themeId идентификатор темы, к которой привязан тип документа
 * @property themeText абревиатура темы, к которой привязан тип документа
 * @property defaultReceiveType тип получения документа по умолчанию
 * @property creationUrl ссылка для перехода для создания документа
 */
data class MyDocsCreateModel(
    val regulationUuid: UUID?,
    val docType: String,
    val docTypeId: Long,
    val name: String,
    val statementType: StatementType?,
    val taxType: StatementTaxType?,
    val subTypes: List<MyDocsCreateModel>,
    val themeId: Long?,
    val themeText: String?,
    val defaultReceiveType: Long?,
    val creationUrl: String?
) : Serializable {

    /**
     * A whitespace-only link counts as absent, the same as null or empty.
     */
    val hasCreationUrl: Boolean
        get() = !creationUrl.isNullOrBlank()

    /**
     * Recomputed from docType on every access rather than stored with the model.
     */
    val type: CreateDocType
        get() = CreateDocType.getTypeByValue(docType)

    companion object {

        // Converts recursively: each nested subtype goes through this same mapping, so the nesting
        // depth matches the source model. An empty subtype list becomes an empty list, not null.
        // applicationType fills statementType, and docLink fills creationUrl.
        fun mapFromCreateModel(model: CreateModel): MyDocsCreateModel = MyDocsCreateModel(
            model.regulationUuid,
            model.docType,
            model.docTypeId,
            model.name,
            model.applicationType.mapToStatementType(),
            model.taxType.mapToStatementTaxType(),
            model.subTypes.takeIf { it.isNotEmpty() }?.map { mapFromCreateModel(it) }.orEmpty(),
            model.themeId,
            model.themeText,
            model.defaultReceiveType,
            model.docLink
        )
    }
}
