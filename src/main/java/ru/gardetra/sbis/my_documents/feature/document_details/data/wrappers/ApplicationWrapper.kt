/*
 * Adapts ApplicationController to MyDocumentsDetailBaseWrapper. Both reads pass the filter's
 * document and event UUIDs to the controller and map the result through ApplicationMapper, and
 * delete is forwarded as is. The two subscribe methods turn controller events into plain
 * callbacks. The controller is fetched through controller.get() on every operation rather than
 * kept.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import androidx.annotation.WorkerThread

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_details.data.mappers.ApplicationMapper
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.DataRefreshedApplicationControllerCallback
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.EventResult
import ru.gardetra.sbis.staffdoc.generated.UserErrorApplicationControllerCallback

/**
 * Реализация [MyDocumentsDetailBaseWrapper] для работы с [ApplicationController].
 *
 * @param controller Интерфейс работы с [ApplicationController], который позволяет выполнять различные операции с данными.
 *
 */
internal class ApplicationWrapper constructor(
    private val controller: DependencyProvider<ApplicationController>
) : MyDocumentsDetailBaseWrapper() {

    /**
     * Shared by read and readFromCache: it runs the given controller call and maps the document. A
     * null document becomes MyDocumentsDetailDocument.NO_DOCUMENT, so callers never receive null.
     */
    private fun processActionAndMap(
            actionFun: (wrapper: ApplicationController) -> ApplicationDocument?
        ): MyDocumentsDetailDocument {
        return actionFun(controller.get())?.let { ApplicationMapper.map(it) }?:
                MyDocumentsDetailDocument.NO_DOCUMENT
    }

    /**
     * The caller must keep the returned Subscription. The EventResult is ignored and the callback
     * always gets an empty map.
     */
    override fun dataRefreshed(function: (Map<String, String>) -> Unit): Subscription {
        return controller.get().dataRefreshed().subscribe(object : DataRefreshedApplicationControllerCallback() {

            override fun onEvent(result: EventResult) {
                function.invoke(emptyMap())
            }
        })
    }

    /**
     * Returns the controller's result unchanged and does blocking work, so it should not run on
     * the main thread.
     */
    @WorkerThread
    override fun delete(uuid: UUID): Boolean {
        return controller.get().delete(uuid)
    }

    @WorkerThread
    override fun read(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        // Same filter fields as readFromCache, but via the controller's read.
        return processActionAndMap {
            it.read(documentId = filter.documentUUID,
                        eventIds = filter.eventUUID)
                }
    }

    @WorkerThread
    override fun readFromCache(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        return processActionAndMap {
            it.readFromCache(documentId = filter.documentUUID,
                         eventIds = filter.eventUUID)
                }
    }

    override fun userError(function: (throwable: Throwable) -> Unit): Subscription {
        return controller.get().userError().subscribe(object : UserErrorApplicationControllerCallback() {

            override fun onEvent(type: ErrorType, message: String) {
                // This when is an expression without else, so a new ErrorType constant will not
                // compile until it is handled here.
                function.invoke(when (type) {
                    // Network errors show a fixed string resource instead of the server message.
                    ErrorType.NETWORK_ERROR -> ResourceException(
                        R.string.my_documents_network_connection_error
                    )
                    // Access errors keep the message inside a PlaceholderException, and any other
                    // error becomes a plain Exception.
                    ErrorType.ACCESS_ERROR -> PlaceholderException(message)
                    ErrorType.OTHER_ERROR -> Exception(message)
                })
            }
        })
    }
}
