/*
 * Adapts MyDocumentsDetailBaseWrapper to the list framework's ServiceWrapper and ResultHelper
 * contracts for a single document. list reads the document for a filter, refresh rereads it from
 * the cache, and the subscription methods hand callbacks to the base wrapper's refresh and
 * user-error events. On the result side, a result is empty when it holds NO_DOCUMENT, and no
 * paging is reported.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.data

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID
import javax.inject.Inject

/**
 * Обертка для работы документом в рамках контроллеров пакета списочного дизайна.
 *
 * @property baseWrapper Обертка базовых операций с документами.
 */
class MyDocumentsDetailWrapper @Inject constructor(
    private val baseWrapper: MyDocumentsDetailBaseWrapper
) : ServiceWrapper<MyDocumentsDetailDocument, MyDocumentsDetailFilter>,
    ResultHelper<Any, MyDocumentsDetailServiceResult> {

    /**
     * Deletion goes straight to the base wrapper, and its Boolean is returned unchanged.
     */
    fun delete(uuid: UUID): Boolean = baseWrapper.delete(uuid)

    /**
     * Returns the subscription from dataRefreshed; the caller must hold it for the callback
     * to stay registered.
     */
    @WorkerThread
    override fun setCallbackAndReturnSubscription(block: (changedDialogs: Map<String, String>) -> Unit): Subscription =
        baseWrapper.dataRefreshed(block)

    /**
     * Routes user errors from the base wrapper to callback and returns the Subscription that
     * userError gives back.
     */
    fun setErrorCallback(callback: (throwable: Throwable) -> Unit): Subscription =
        baseWrapper.userError(callback)

    /**
     * Compared with ==, so emptiness follows MyDocumentsDetailDocument's equals against the
     * NO_DOCUMENT marker.
     */
    override fun isEmpty(result: MyDocumentsDetailServiceResult): Boolean =
        result.document == MyDocumentsDetailDocument.NO_DOCUMENT

    @WorkerThread
    override fun list(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument =
        baseWrapper.read(filter)

    /**
     * changedDialogUuids is not used: a refresh always rereads the whole document from the cache
     * for the same filter, while list does the full read.
     */
    @WorkerThread
    override fun refresh(
        filter: MyDocumentsDetailFilter,
        changedDialogUuids: Map<String, String>
    ): MyDocumentsDetailDocument =
        baseWrapper.readFromCache(filter)

    /**
     * A detail shows one document, so both anchors are null and hasNext is false, and the list
     * framework sees a single page.
     */
    override fun getAnchorForNextPage(result: MyDocumentsDetailServiceResult) = null

    override fun getAnchorForPreviousPage(result: MyDocumentsDetailServiceResult) = null

    override fun hasNext(result: MyDocumentsDetailServiceResult) = false

}
