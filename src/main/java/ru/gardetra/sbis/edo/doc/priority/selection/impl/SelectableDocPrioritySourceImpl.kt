/*
 * Supplies the list of document priorities to choose from and remembers the chosen one. load opens
 * a flow that first subscribes to refresh events and then emits the initial list together with the
 * current selection. It re-emits a freshly refreshed list on each event until the collector
 * cancels, and all of this runs on the IO dispatcher. select only stores the choice, which later
 * emissions and getSelectedPriority read. The companion keeps one instance per ViewModelStoreOwner
 * inside a ViewModel holder.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.DocPriorityModel
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesLoadResult
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceCallback
import ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelEventPayload
import ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelFilter
import ru.gardetra.sbis.mobile.docflow.generated.DocPriorityModelListSource
import ru.gardetra.sbis.platform.generated.Subscription

@Parcelize
internal class SelectableDocPrioritySourceImpl : SelectableDocPrioritiesSource {

    /**
     * Created on first access and shared by every flow this instance opens.
     */
    private val controller: DocPriorityModelListSource by lazy { DocPriorityModelListSource.instance() }

    /**
     * Models the factory maps to null are dropped, so the emitted list can be shorter than the
     * source list.
     */
    private fun mapToPriorityVM(docPriorityList: List<DocPriorityModel>): List<DocPriorityVM> =
            docPriorityList.mapNotNull(DocPriorityVMFactory::createPriorityVM)

    /**
     * Each event launches a coroutine in the producer scope, so pending refreshes are cancelled
     * together with the flow.
     */
    private fun ProducerScope<SelectableDocPrioritiesLoadResult>.subscribeOnDataRefreshCallback(
        listSource: DocPriorityModelListSource,
        filter: DocPriorityModelFilter
    ): Subscription = listSource.dataRefreshed().subscribe(object : DataRefreshedDocPriorityModelListSourceCallback() {
        override fun onEvent(params: DocPriorityModelEventPayload) {
            launch {
                // The selection is read when each result is built, so a select made after load
                // shows up in the next refresh result.
                val docPriorityModelList = listSource.refresh(filter)
                trySendBlocking(SelectableDocPrioritiesLoadResult.Success(
                        all = mapToPriorityVM(docPriorityModelList),
                        selected = selectedPriority
                ))
            }
        }
    })

    override fun load(): Flow<SelectableDocPrioritiesLoadResult> =
            callbackFlow {
                // Built once so the initial list call and every refresh use the same filter.
                val filter = DocPriorityModelFilter(true)
                // Subscribing before the first list call means an event raised during that call
                // still triggers a refresh.
                val subscription = subscribeOnDataRefreshCallback(controller, filter)
                try {
                    val docPriorityModelList = controller.list(filter = filter)
                    send(SelectableDocPrioritiesLoadResult.Success(
                            all = mapToPriorityVM(docPriorityModelList),
                            selected = selectedPriority
                    ))
                    // Keeps the flow open for refresh events until the collector cancels.
                    awaitClose()
                } finally {
                    // Stops the callback on close, and also when the first list call fails.
                    subscription.disable()
                }
            }.flowOn(Dispatchers.IO)

    override fun select(priority: DocPriorityVM) {
        // Emits nothing by itself, so collectors see the new selection only with the next refresh
        // result.
        selectedPriority = priority
    }

    /**
     * Parcelize writes only primary-constructor properties and this class has none, so a restored
     * instance starts with no selection.
     */
    private var selectedPriority: DocPriorityVM? = null

    /** Получить выбранный приоритет */
    fun getSelectedPriority(): DocPriorityVM? = selectedPriority

    companion object {
        fun getSelectableDocPrioritySource(viewModelStoreOwner: ViewModelStoreOwner): SelectableDocPrioritySourceImpl {
            // The factory runs only when the store has no Holder yet, so repeated calls with the
            // same owner return the same source.
            return ViewModelProvider(viewModelStoreOwner.viewModelStore, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return Holder(SelectableDocPrioritySourceImpl()) as T
                }
            }).get(Holder::class.java).source
        }
    }

    class Holder(val source: SelectableDocPrioritySourceImpl) : ViewModel()
}
