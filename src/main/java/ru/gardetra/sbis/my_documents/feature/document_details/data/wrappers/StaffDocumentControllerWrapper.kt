/*
 * Adapts StaffDocumentController to the MyDocumentsDetailBaseWrapper contract. Each method
 * resolves the controller through the provider's get() when it is called. The read, readFromCache
 * and update methods all go through processActionAndMap, which turns the controller's nullable
 * StaffDocument into a domain document with MyDocumentsDetailMapper. The two subscription methods
 * convert the controller's generated callback classes into plain Kotlin lambdas and return the
 * controller's Subscription unchanged.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents.feature.document_details.data.mappers.MyDocumentsDetailMapper
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.ErrorType
import ru.gardetra.sbis.staffdoc.generated.EventResult
import ru.gardetra.sbis.staffdoc.generated.DataRefreshedStaffDocumentControllerCallback
import ru.gardetra.sbis.staffdoc.generated.StaffDocument
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController
import ru.gardetra.sbis.staffdoc.generated.UpdateFilter
import ru.gardetra.sbis.staffdoc.generated.UserErrorStaffDocumentControllerCallback
import ru.gardetra.sbis.my_documents.R

/**
 * Обёртка нативного контроллера StaffDocumentController.
 *
 * @property controller DependencyProvider для контроллера StaffDocumentController.
 */
class StaffDocumentControllerWrapper(
    private val controller: DependencyProvider<StaffDocumentController>
) : MyDocumentsDetailBaseWrapper() {

    /**
     * This is the single mapping point for every read-style call.
     */
    private fun processActionAndMap(
        action: (StaffDocumentController) -> StaffDocument?
    ): MyDocumentsDetailDocument {
        val document = action(controller.get())
        // When the controller returns null, the result is the NO_DOCUMENT value rather than null,
        // so read, readFromCache and update always return a non-null document.
        return document?.let(MyDocumentsDetailMapper::map) ?: MyDocumentsDetailDocument.NO_DOCUMENT
    }

    /** @SelfDocumented */
    @WorkerThread
    override fun dataRefreshed(
        callback: (Map<String, String>) -> Unit
    ): Subscription = controller.get().dataRefreshed().subscribe(
        object : DataRefreshedStaffDocumentControllerCallback() {
            override fun onEvent(result: EventResult) {
                // The EventResult payload is dropped, so subscribers get an empty map every time.
                // The callback only signals that data changed and carries no changed fields.
                callback(emptyMap())
            }
        }
    )

    /** @SelfDocumented */
    @WorkerThread
    override fun delete(uuid: UUID): Boolean {
        return controller.get().delete(uuid)
    }

    /** @SelfDocumented */
    @WorkerThread
    override fun read(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        // eventUUID is passed through as is, including null, and documentUUID is always set.
        return processActionAndMap { controller ->
            controller.read(
                Uuid = filter.documentUUID,
                EventUuid = filter.eventUUID,
            )
        }
    }

    /** @SelfDocumented */
    @WorkerThread
    override fun readFromCache(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        return processActionAndMap { controller ->
            controller.readFromCache(
                Uuid = filter.documentUUID,
                EventUuid = filter.eventUUID,
            )
        }
    }

    /** @SelfDocumented */
    @WorkerThread
    fun update(filter: UpdateFilter): MyDocumentsDetailDocument {
        // update is not part of the base wrapper, so callers need this concrete type to use it.
        return processActionAndMap { controller ->
            controller.update(filter)
        }
    }

    /** @SelfDocumented */
    @WorkerThread
    override fun userError(callback: (Throwable) -> Unit): Subscription {
        return controller.get().userError().subscribe(object : UserErrorStaffDocumentControllerCallback() {
            override fun onEvent(type: ErrorType, message: String) {
                // The exhaustive when converts native error kinds. NETWORK_ERROR becomes a
                // ResourceException with a fixed string resource, and the server message is
                // ignored. ACCESS_ERROR becomes a PlaceholderException that carries the message.
                // OTHER_ERROR becomes a plain Exception with the message.
                val exception = when (type) {
                    ErrorType.NETWORK_ERROR -> ResourceException(R.string.my_documents_network_connection_error)
                    ErrorType.ACCESS_ERROR -> PlaceholderException(message)
                    ErrorType.OTHER_ERROR -> Exception(message)
                }
                callback(exception)
            }
        })
    }
}
