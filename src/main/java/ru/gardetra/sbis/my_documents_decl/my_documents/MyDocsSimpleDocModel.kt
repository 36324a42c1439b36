package ru.gardetra.sbis.my_documents_decl.my_documents

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementInfo

/**
 * Простая реализация [DocModel] для заявлений.
 */
@Parcelize
internal class MyDocsSimpleDocModel(
    override val docUuid: UUID,
    override val docType: String,
    override val docUrl: String? = null,
    override val docTitle: String,
    override val printFormId: DocPrintFormId?,
    val activeEvent: UUID?,
    val statementInfo: StatementInfo?,
) : DocModel()
