/*
 * Loads the priorities a document may be given and remembers the one the user picked. load builds
 * a cold flow that reads term data through the lazily obtained MobileDocflow controller on the IO
 * dispatcher and emits exactly one result. A successful result pairs the mapped list with the
 * current selectedPriority, and select only updates that field, so a later load reports the new
 * choice. The companion keeps one instance per ViewModelStore inside Holder, so the selection
 * outlives owner recreation.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.term_data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesLoadResult
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

/**
 * Источник данных по приоритетам документа.
 * Данный источник данных необходимо использовать для создания модуля выбора нового приоритета для документа.
 *
 */
@Parcelize
class SelectableDocPriorityTermSourceImpl(
    private val docflowApiContainer: DocflowApiContainer,
    private val documentId: DocumentId
) : SelectableDocPrioritiesSource {

    /**
     * Created on first access inside load, so on the IO dispatcher, and not written to the parcel.
     */
    @IgnoredOnParcel
    private val controller: MobileDocflow by lazy { docflowApiContainer.docflowApi.getMobileDocflow() }

    /**
     * Excluded from the parcel, so a source restored from one starts with no selection.
     */
    @IgnoredOnParcel
    var selectedPriority: DocPriorityVM? = null
        private set

    override fun load(): Flow<SelectableDocPrioritiesLoadResult> = flow {
        val result = try {
            // Priorities the factory maps to null are dropped: three priorities with one
            // unmappable yield a two-item Success.
            controller.getTermData(documentId)
                .priorities
                .mapNotNull { DocPriorityVMFactory.createPriorityVM(it) }
                .let { SelectableDocPrioritiesLoadResult.Success(it, selectedPriority) }
        } catch (e: NetworkException) {
            // This branch must stay before the general Exception branch, or network failures would
            // be reported as unknown errors.
            SelectableDocPrioritiesLoadResult.NetworkError()
        } catch (e: Exception) {
            SelectableDocPrioritiesLoadResult.UnknownError()
        }
        // Emitting outside the try keeps exceptions thrown by the collector from being turned into
        // an error result.
        emit(result)
    }.flowOn(Dispatchers.IO)

    override fun select(priority: DocPriorityVM) {
        selectedPriority = priority
    }

    /**
     * Хранит источник данных в [ViewModel], чтобы он переживал пересоздание владельца.
     */
    class Holder(val source: SelectableDocPriorityTermSourceImpl) :
        ViewModel()

    companion object {

        fun getSelectableDocPriorityTermSource(
            owner: ViewModelStoreOwner,
            docflowApiContainer: DocflowApiContainer,
            documentId: DocumentId
        ): SelectableDocPriorityTermSourceImpl = ViewModelProvider(
            owner.viewModelStore,
            object : ViewModelProvider.Factory {

                // Runs only when the store holds no Holder yet.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    val holder = Holder(
                        SelectableDocPriorityTermSourceImpl(
                            docflowApiContainer = docflowApiContainer,
                            documentId = documentId
                        )
                    )
                    // The unchecked cast holds because the provider is only asked for
                    // Holder::class.java.
                    return holder as T
                }
            }
        )[Holder::class.java].source
    }
}
