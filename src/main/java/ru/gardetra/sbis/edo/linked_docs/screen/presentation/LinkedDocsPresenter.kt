/*
 * Loads the linked documents of one source document and shows them as a list, or as a stub when
 * the list is empty. The init block starts collecting the repository's result flow for
 * `filterFlow` on `mainScope`. Each result is mapped on the IO dispatcher, cached in `listData`
 * and pushed to whatever view is attached. A view that attaches later gets the cached result
 * replayed. `onRefresh` replaces the filter, and `onDestroy` cancels the collection for good.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.docflow.generated.LinkedDocFilter
import ru.gardetra.sbis.docflow.generated.LinkedSettings
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Имлементация [EdoLinkedDocsPresenter].
 *
 * @property sourceUuid Идентификатор документа к которому привязан список связанных документов.
 * @property sourceCloudId Идентификатор облака исходного документа.
 * @property repository Репозиторий списка связанных документов.
 * @property listMapper Маппер связанных документов на отображаемые элементы списка.
 */
internal class LinkedDocsPresenter @Inject constructor(
    private val sourceUuid: UUID,
    private val sourceCloudId: Long,
    private val repository: LinkedDocsRepository,
    private val listMapper: LinkedDocListMapper
) : EdoLinkedDocsPresenter<LinkedDocsView> {

    private var view: LinkedDocsView? = null
    /**
     * The flow starts with a filter already built from the constructor arguments, so the
     * repository flow has a value to work with from the first collection.
     */
    private val filterFlow = MutableStateFlow(getListFilter())
    private val mainScope = MainScope()

    private fun getListFilter(): LinkedDocsRepository.Filter =
        LinkedDocFilter().also {
            it.sourceUuids = arrayListOf(sourceUuid)
            it.settings = LinkedSettings(true)
            it.sourceCloudIds = arrayListOf(sourceCloudId)
        }.let { LinkedDocsRepository.Filter(it) }

    /** Последние полученные данные списка документов. */
    private var listData: ListData? = null

    /**
     * This block must stay below `filterFlow`, `mainScope` and `listData`. Initializers run in
     * declaration order, so moving it up would make it read fields that are not yet set.
     */
    init {
        mainScope.launch {
            repository
                .createListResultFlow(filterFlow)
                .map { listMapper.map(it) }
                .flowOn(Dispatchers.IO)
                .collect {
                    // The result is cached so that a view attached after this emission still
                    // receives it.
                    listData = it
                    showOrStub(it)
                }
        }
    }

    /** Отобразить список или заглушку, в зависимости от содержимого. */
    private fun showOrStub(listData: ListData) {
        if (listData.items.isEmpty()) {
            // The empty-list stub uses the ETC image type and the empty-list string resource.
            view?.setStub(ImageStubContent(
                StubViewImageType.ETC,
                R.string.edolinkeddocs_empty_list,
                null
            ))
        } else {
            view?.setListItems(listData)
        }
    }

    override fun attachView(view: LinkedDocsView) {
        this.view = view
        // Replays the last result to the new view. Before the first emission nothing is shown.
        listData?.let { showOrStub(it) }
    }

    override fun detachView() {
        // Collection continues while no view is attached. Results are only cached until the next
        // `attachView`.
        this.view = null
    }

    override fun onDestroy() {
        // Cancelling stops collection permanently. A presenter that has been destroyed receives no
        // further data, even after a refresh.
        mainScope.cancel()
    }

    override fun onRefresh() {
        // Assigns a newly built filter to the state flow, which the repository flow observes.
        filterFlow.value = getListFilter()
    }
}
