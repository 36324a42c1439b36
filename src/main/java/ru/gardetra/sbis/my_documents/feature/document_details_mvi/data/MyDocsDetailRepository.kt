/*
 * Screen-scoped repository that loads the document-details document through
 * StaffDocumentControllerWrapper and keeps that document's RpDocument, so other parts of the
 * screen can read it through RpDocumentProvider. Both read and readFromCache store the loaded
 * document's rpDocument before returning it. Until one of them completes, getRpDocument returns
 * null; after that it returns the value from the latest load. Callback registration and delete go
 * straight to the wrapper.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.data

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.StaffDocumentControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.staffdoc.generated.UpdateFilter

@ScreenScope
class MyDocsDetailRepository @Inject constructor(
    private val serviceWrapper: StaffDocumentControllerWrapper
) : RpDocumentProvider {
    @Volatile
    private var currentRpDocument: RpDocument? = null

    private fun updateCurrentRpDocument(document: MyDocumentsDetailDocument) {
        synchronized(this) {
            currentRpDocument = document.commonInfo.rpDocument
        }
    }

    override fun getRpDocument(): RpDocument? = currentRpDocument

    fun read(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        return serviceWrapper.read(filter).also(this::updateCurrentRpDocument)
    }

    fun readFromCache(filter: MyDocumentsDetailFilter): MyDocumentsDetailDocument {
        return serviceWrapper.readFromCache(filter).also(this::updateCurrentRpDocument)
    }

    fun setDataRefreshedCallback(callback: (Map<String, String>) -> Unit): Subscription =
        serviceWrapper.dataRefreshed(callback)

    fun setUserErrorCallback(callback: (Throwable) -> Unit): Subscription =
        serviceWrapper.userError(callback)

    /**
     * Unlike read, the result here is not stored, so getRpDocument keeps returning the value from
     * the last read or readFromCache.
     */
    fun update(filter: UpdateFilter): MyDocumentsDetailDocument {
        return serviceWrapper.update(filter)
    }

    fun deleteDocument(serviceCode: UUID, uuid: UUID): Boolean {
        return serviceWrapper.delete(filterUuid = serviceCode)
    }
}
