package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocModel
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId

/**
 * Действия стора открытия документа.
 */
internal sealed class DocOpenerStoreAction {

    /** Определить тип документа по ссылке. */
    class GetDocType(
        val docUrl: String,
        val docTitle: String,
        val moduleKey: String?
    ) : DocOpenerStoreAction()

    /** Найти прикладную карточку для документа. */
    class SearchAppliedDocCard(
        val docModel: DocModel,
        val moduleKey: String?
    ) : DocOpenerStoreAction()

    /** Проверить наличие печатной формы документа. */
    class CheckPrintFormExistence(
        val docModel: DocModel,
        val moduleKey: String?
    ) : DocOpenerStoreAction()

    /** Синхронизировать печатную форму документа. */
    class SyncPrintForm(
        val docModel: DocModel,
        val cardFactory: PrintFormDocCardFactory
    ) : DocOpenerStoreAction()

    /** Получить путь к загруженной печатной форме. */
    class ReceivePrintForm(
        val docModel: DocModel,
        val cardFactory: PrintFormDocCardFactory,
        val printFormModel: DocPrintFormId
    ) : DocOpenerStoreAction()
}
