package ru.gardetra.sbis.calendar.util

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.GetDocumentStatus
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import timber.log.Timber

/**
 * Делегат для работы с документом
 */
interface DocumentsDelegate: DocumentsDelegateContract {
    /**
     * Интерактор загрузки документов с сервера
     */
    val interactor: LoadDocumentsInteractor

    /**
     * Делегат для отображения ошибок на view
     */
    val errorDelegate: DisplayErrorDelegate?

    /**
     * Провайдер сообщений об ошибках загрузки документа
     */
    val errorMessageProvider: ErrorMessageProvider

    /**
     * Получить информацию о документе с сервера по [documentUuid]
     *
     * @param documentUuid uuid документа
     *
     * @return Observable<Document>
     */
    override fun loadDocument(documentUuid: UUID): Observable<Document> =
        interactor.getDocumentByDocUuid(documentUuid).toObservable()
            .doOnNext { result ->
                if (result.status != GetDocumentStatus.SUCCESS) {
                    // Failed results are reported to the view here because the filter below drops
                    // them without notice. If there is no errorDelegate, they are lost silently.
                    errorDelegate?.showLoadingError(errorMessageProvider.documentStatusError(result.status))
                }
            }
            // Оставляем только успешные результаты
            .filter { it.status == GetDocumentStatus.SUCCESS }
            .doOnError { e ->
                Timber.w(e)
            }
            .map {
                // This runs only for SUCCESS results.
                val document = it.data
                val id = document.id
                val uuid = document.uuid
                val title = document.title
                val isAccessible = document.isAccessible
                // typeId is the decimal string form of the numeric id, for example 42 becomes
                // "42".
                val typeId = id.toString()

                // Определяем тип документа, по идентификаторам
                var type = DocumentType.parse(document.docType, document.documentTypeName, DocumentType.UNKNOWN)

                // Задача, не являющаяся служебной запиской, не поддерживается
                if (type == DocumentType.TASK && document.documentTypeName != "СлужЗап") {
                    // Callers get UNSUPPORTED for such tasks, so they are treated differently from
                    // documents that can be opened.
                    type = DocumentType.UNSUPPORTED
                }

                // The new Document carries only these six values; every other field of the result
                // is dropped.
                Document(id, uuid, typeId, type, title, isAccessible)
            }
}
