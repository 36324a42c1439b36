/*
 * Adapts a CRUD3 collection view model to the attachment list data source: applyParams records the
 * params and resets the collection, and its change and refresh streams are exposed as Flows.
 */
package ru.gardetra.sbis.attachments.decl.v2.crud3

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponentDataSource
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.CollectionViewModel

/**
 * Реализация источника данных для компонента списка вложений.
 */
internal class Crud3AttachmentListComponentDataSourceImpl<PARAMS : AttachmentListParams, MODEL>(
    private val collectionVM: CollectionViewModel<PARAMS, MODEL>
) : AttachmentListComponentDataSource<PARAMS, MODEL> {

    /** @SelfDocumented */
    var currentParams: PARAMS? = null
        private set

    override fun applyParams(params: PARAMS?) {
        // Stored before the reset so readers of currentParams, such as the stub adapter, see these
        // params.
        currentParams = params
        collectionVM.reset(params)
    }

    /**
     * Each emission is mapped to its allItems list.
     */
    override val dataChange: Flow<List<MODEL>> =
        collectionVM.dataChange.asFlow().map { it.allItems }

    override val isRefreshing: Flow<Boolean> =
        collectionVM.isRefreshing.asFlow()

    override fun refresh() = collectionVM.refresh()
}
