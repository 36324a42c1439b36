package ru.gardetra.sbis.personal_documents_decl.my_documents

import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId

/**
 * Модель документа.
 *
 * @property docUuid           id документа.
 * @property docType           id типа документа.
 * @property docUrl            Ссылка на документ.
 * @property docTitle          Название документа.
 * @property activeEvent       id активного этапа документа.
 * @property statementInfo     Информация для открытия списка заявлений по типу.
 * @property printFormId       Id шаблона печатной формы для печати. Всегда null.
 *
 */
@Parcelize
data class DocData(
    override val docUuid: UUID,
    override val docType: String,
    override val docUrl: String? = null,
    override val docTitle: String,
    val activeEvent: UUID? = null,
    val statementInfo: StatementInfo?,
) : DocModel(), Serializable {
    /**
     * The getter always returns null and has no backing field, so nothing needs to go into the
     * Parcel; the annotation only marks this body property as intentionally left out of
     * parcelling.
     */
    @IgnoredOnParcel
    override val printFormId: DocPrintFormId?
        get() = null
}
