package ru.gardetra.sbis.my_documents.store

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.my_documents.ui.MyDocumentsRouter
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData

/**
 * Метка хранилища MyDocumentsStore
 */
internal sealed interface Label {

    /**
     * Обработка текущей метки
     *
     * @param router роутер
     * @param hideKeyboard callback скрытия клавиатуры
     */
    fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit)

    /**
     * Загрузить документы
     *
     * @param downloadRequest параметры загрузки
     */
    data class DownloadDocuments(
        val downloadRequest: DownloadRequest
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.downloadDocuments(downloadRequest)
        }
    }

    /**
     * Показать ошибку
     *
     * @param message текст ошибки
     * @param error ошибка
     */
    data class Error(
        val message: String? = null,
        val error: Throwable? = null
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            // Both fields may be null, including together. They are passed to the router
            // unchanged, without any check here.
            router.showError(message, error)
        }
    }

    /**
     * Показать меню выгрузки
     */
    data object ShowExportOptions : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.showExportMenu()
        }
    }

    /**
     * Показать успешное выполнение операции
     *
     * @param message текст успешного выполнения
     */
    data class Success(
        val message: String
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.showSuccess(message)
        }
    }

    /**
     * Показать индикатор выполнения выгрузки
     */
    data object ShowExportProgress : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            // This label and HideExportProgress share one router call. True shows the indicator
            // here, and only HideExportProgress passes false to turn it off.
            router.showExportProgressIndication(true)
        }
    }

    /**
     * Скрыть индикатор выполнения выгрузки
     */
    data object HideExportProgress : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.showExportProgressIndication(false)
        }
    }

    /**
     * Переход к просмотру детальной информации о документе.
     *
     * @param docData данные документа
     */
    data class ShowDocDetailScreen(
        val docData: DocData
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            // This is the only label that uses hideKeyboard. It runs before navigation, so the
            // keyboard is dismissed before the detail screen opens. Every other handler ignores
            // the callback.
            hideKeyboard()
            router.showDocDetailScreen(docData)
        }
    }

    /** Обновить содержимое папки реестра. */
    data object RefreshRegistry : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.refreshRegistry()
        }
    }

    /**
     * Показать меню создания документов.
     *
     * @param menuModels модели меню.
     */
    data class ShowCreationMenu(
        val menuModels: List<CreateModel>,
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            // The list is passed as is. An empty list is not filtered out here.
            router.showCreationMenu(menuModels)
        }
    }

    /**
     * Открыть окно создания документа по модели.
     *
     * @param model модель для создания документа.
     */
    data class ShowCreateByModel(
        val model: CreateModel,
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            // The model goes straight to the router, and no keyboard hiding is done first.
            router.showCreateDocActivity(model)
        }
    }

    /**
     * Показать меню создания заявлений.
     *
     * @param model модель меню создания заявлений.
     */
    data class ShowApplicationsCreationMenu(
        val model: AddDocSelectionModel,
    ) : Label {
        override fun handle(router: MyDocumentsRouter, hideKeyboard: () -> Unit) {
            router.showApplicationsCreationMenu(model)
        }
    }
}
