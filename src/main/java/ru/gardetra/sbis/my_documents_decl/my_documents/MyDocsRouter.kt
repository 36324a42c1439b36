package ru.gardetra.sbis.my_documents_decl.my_documents

import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData

/**
 * Screens pass DocData and get navigation without depending on a concrete screen class.
 */
interface MyDocsRouter {

    /**
     * Отображает экран детальной информации по документу из [docData]
     */
    fun showDocDetailScreen(docData: DocData)

    /**
     * Выполняет переход из заявления по документу из [docData]
     */
    fun showPassage(docData: DocData)

    /**
     * Отображает экран создания документа по настройкам, указанным в [params]
     */
    fun showCreateDocActivity(params: Any)

    /**
     * Возврат назад
     */
    fun navigateBack()

    /**
     * @return true, если произведен возврат к списку документов.
     */
    fun onBackPressed(): Boolean

    /**
     * Lets a holder hand out its MyDocsRouter to callers that only know this interface.
     */
    interface HasMyDocsRouter {
        fun getMyDocsRouter(): MyDocsRouter
    }
}
