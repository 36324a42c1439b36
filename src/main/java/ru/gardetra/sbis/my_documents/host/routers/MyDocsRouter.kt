package ru.gardetra.sbis.my_documents.host.routers

import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData

/**
 * Роутер для модуля "Мои документы".
 */
interface MyDocsRouter : CreateDocRouter {
    /**
     * Обработать нажатие кнопки "Назад".
     *
     * @return возвращает true, если нажатие обработано в данном роутере, false в остальных случаях
     */
    fun onBackPressed(): Boolean

    /**
     * Показать экран документа.
     *
     * @param docData данные документа
     */
    fun showDocDetailScreen(docData: DocData)

    /**
     * Запустить согласование документа.
     *
     * @param docData данные документа
     */
    fun showPassage(docData: DocData)

    /**
     * Стандартный интерфейс для получения установленного [MyDocsRouter] роутера.
     */
    interface HasMyDocsRouter {

        /**
         * Возвращает установленный [MyDocsRouter] роутер.
         */
        val myDocsRouter: MyDocsRouter
    }
}
