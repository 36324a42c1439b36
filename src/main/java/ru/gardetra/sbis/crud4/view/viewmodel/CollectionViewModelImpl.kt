/*
 * Adapts a controller hierarchy collection to the list screen's view model contract. The anonymous
 * observer receives each collection callback, applies item events to a local CollectionItems
 * mirror, emits the matching DataChange on dataChange, and mirrors throbber, stub, path and
 * selection events into both the LiveData fields and the CollectionState flow. Calls that drive
 * the collection (refresh, paging, root changes, expand, selection) reach it only after
 * setCollection has stored one. Paging is gated by four volatile flags that loadNext and
 * loadPrevious check and that setCollection and onEndUpdate reset, so each page request waits for
 * the collection's end-of-update callback.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud3.view.CollectionItems
import ru.gardetra.sbis.crud4.CollectionState
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.StubType
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.ItemChanged
import ru.gardetra.sbis.crud4.view.datachange.ItemInserted
import ru.gardetra.sbis.crud4.view.datachange.ItemMoved
import ru.gardetra.sbis.crud4.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.scroll.ScrollManagerImpl
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.service.generated.StubType as ControllerStubType

/**
 * [CollectionViewModel] над иерархической коллекцией контроллера, которую задаёт [setCollection]. События
 * коллекции применяются к копии её элементов и передаются дальше как [DataChange]; индикаторы загрузки,
 * заглушки и путь отражаются в LiveData и [state]. Следующая (предыдущая) страница не запрашивается
 * повторно, пока коллекция не закончила пачку изменений.
 *
 * Новый фильтр ([reset]) публикуется в [onChangeFilter]: коллекцию по нему создаёт хранилище хозяина списка.
 *
 * @param stubContentFactory фабрика содержимого заглушек
 * @param viewPostSize за сколько элементов до конца загруженных данных запрашивать следующую страницу
 */
@AnyThread
internal class CollectionViewModelImpl<FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER>(
    private val stubContentFactory: Lazy<StubFactory>,
    val viewPostSize: Int
) : ViewModel(), CollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {

    /**
     * Local mirror of the collection's items. Each observer callback updates it before publishing,
     * so allItems in every emitted DataChange and collectionData already include the change.
     */
    private val items = CollectionItems<Decorated<SOURCE_ITEM, IDENTIFIER>>()
    /**
     * Emits on the thread of the collection callback or of resetForce. A PublishSubject does not
     * replay, so subscribers only see changes made after they subscribe.
     */
    private val _dataChange = PublishSubject.create<DataChange<Decorated<SOURCE_ITEM, IDENTIFIER>>>()

    @Volatile
    private var collection: HierarchyCollection<SOURCE_ITEM, IDENTIFIER>? = null

    @Volatile
    private var currentFilter: FILTER? = null

    /**
     * Set by loadNext and cleared by onEndUpdate or setCollection. While true, further loadNext
     * calls return early, and onAddThrobber shows the bottom throbber instead of the central one.
     */
    @Volatile
    private var nextRequested = false

    @Volatile
    private var previousRequested = false

    /**
     * Copied from the last DirectionStatus. It is false until the first onEndUpdate, so paging
     * stays blocked for a freshly set collection until its first batch ends.
     */
    @Volatile
    private var hasMoreForward = false

    @Volatile
    private var hasMoreBackward = false

    private val _onEndUpdate = MutableLiveData<DirectionStatus>()
    private val _onChangeFilter = MutableLiveData<FILTER?>()
    private val _onPath = MutableLiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>>()
    private val _selectedSizeChange = MutableLiveData<Long>()
    private val _markedChange = MutableLiveData<List<Pair<Long, Decorated<SOURCE_ITEM, IDENTIFIER>>>>()
    /**
     * Starts as false to match hasMoreForward and hasMoreBackward before the first onEndUpdate.
     */
    private val _loadNextAvailable = MutableLiveData<Boolean?>(false)
    private val _loadPreviousAvailable = MutableLiveData<Boolean?>(false)
    private val _loadNextThrobberIsVisible = MutableLiveData(false)
    private val _loadPreviousThrobberIsVisible = MutableLiveData(false)
    private val _centralThrobberVisibility = MutableLiveData(false)
    private val _toolbarThrobberVisibility = MutableLiveData(false)
    private val _toolbarNoNetworkVisibility = MutableLiveData(false)
    private val _stubVisibility = MutableLiveData<Boolean?>(false)
    private val _stubFactory = MutableLiveData<StubViewContent?>()
    private val _isRefreshing = MutableLiveData<Boolean?>(false)
    private val _refreshIsAvailable = MutableLiveData<Boolean?>(true)
    private val _state = MutableStateFlow(CollectionState())

    /**
     * The scroll manager reads the current items through the first lambda. It is given resetForce
     * as its way to apply a filter, which bypasses the equality check in reset.
     */
    private val _scrollManager = ScrollManagerImpl<Decorated<SOURCE_ITEM, IDENTIFIER>, FILTER>(
        viewModelScope,
        { items.allItems },
        { filter -> resetForce(filter) }
    )

    override val collectionData: List<Decorated<SOURCE_ITEM, IDENTIFIER>> get() = items.allItems
    override val dataChange: Observable<DataChange<Decorated<SOURCE_ITEM, IDENTIFIER>>> = _dataChange
    override val onEndUpdate: LiveData<DirectionStatus> = _onEndUpdate
    override val onChangeFilter: LiveData<FILTER?> = _onChangeFilter
    override val onPath: LiveData<List<PathModel<IDENTIFIER, HashMap<String, String>>>> = _onPath
    override val selectedSizeChange: LiveData<Long> = _selectedSizeChange
    override val markedChange: LiveData<List<Pair<Long, Decorated<SOURCE_ITEM, IDENTIFIER>>>> = _markedChange
    override var loadNextAvailable: LiveData<Boolean?> = _loadNextAvailable
    override var loadPreviousAvailable: LiveData<Boolean?> = _loadPreviousAvailable
    override var isPaginationDisable: Boolean = false

    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    override val centralThrobberVisibility: LiveData<Boolean> = _centralThrobberVisibility
    override var loadNextThrobberIsVisible: LiveData<Boolean> = _loadNextThrobberIsVisible
    override var loadPreviousThrobberIsVisible: LiveData<Boolean> = _loadPreviousThrobberIsVisible
    override var isRefreshing: LiveData<Boolean?> = _isRefreshing
    override var refreshIsAvailable: LiveData<Boolean?> = _refreshIsAvailable
    override val scrollManager: ScrollManager<Decorated<SOURCE_ITEM, IDENTIFIER>, FILTER> = _scrollManager

    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    override val toolbarThrobberVisibility: LiveData<Boolean> = _toolbarThrobberVisibility

    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    override val toolbarNoNetworkVisibility: LiveData<Boolean> = _toolbarNoNetworkVisibility

    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    override val stubVisibility: LiveData<Boolean?> = _stubVisibility

    @Deprecated("Переходим на использование подписки состояния коллекции", ReplaceWith("viewModel.state.collect { }"))
    override val stubFactory: LiveData<StubViewContent?> = _stubFactory

    override val state: StateFlow<CollectionState> = _state

    /**
     * Without a collection, an empty SelectionData is returned rather than null.
     */
    override val selected: SelectionData<IDENTIFIER>
        get() = collection?.getSelection() ?: SelectionData()

    override val isInit: Boolean
        get() = collection != null

    /**
     * True after setCollection until the first loadNext or loadPrevious passes all its checks.
     */
    override var isZeroPage: Boolean = true
        private set

    private val observer = object : HierarchyCollectionObserver<SOURCE_ITEM, IDENTIFIER> {

        // Replaces the whole mirror and ends the pull-to-refresh indicator. It notifies the scroll
        // manager with ON_RESET only after SetItems has been emitted.
        override fun onReset(items: ArrayList<Decorated<SOURCE_ITEM, IDENTIFIER>>) {
            this@CollectionViewModelImpl.items.reset(items)
            _isRefreshing.postValue(false)
            _dataChange.onNext(SetItems(this@CollectionViewModelImpl.items.allItems))
            _scrollManager.dataUpdated(ScrollManager.JumpPolicy.ON_RESET)
        }

        // Indexes from ItemWithIndex become Long pairs. The same pairs go to the mirror and into
        // ItemInserted, so consumers can replay the change on their own copy.
        override fun onAdd(items: ArrayList<ItemWithIndex<Decorated<SOURCE_ITEM, IDENTIFIER>>>) {
            val pairs = items.map { it.index to it.item }
            this@CollectionViewModelImpl.items.add(pairs)
            _dataChange.onNext(ItemInserted(pairs, this@CollectionViewModelImpl.items.allItems))
        }

        override fun onRemove(indexes: ArrayList<Long>) {
            items.remove(indexes)
            _dataChange.onNext(ItemRemoved(indexes, items.allItems))
        }

        override fun onMove(items: ArrayList<IndexPair>) {
            val pairs = items.map { it.firstIndex to it.secondIndex }
            this@CollectionViewModelImpl.items.move(pairs)
            _dataChange.onNext(ItemMoved(pairs, this@CollectionViewModelImpl.items.allItems))
        }

        override fun onReplace(items: ArrayList<ItemWithIndex<Decorated<SOURCE_ITEM, IDENTIFIER>>>) {
            val pairs = items.map { it.index to it.item }
            this@CollectionViewModelImpl.items.replace(pairs)
            _dataChange.onNext(ItemChanged(pairs, this@CollectionViewModelImpl.items.allItems))
        }

        // Branch order matters. A HEADER throbber always goes to the toolbar. Otherwise a pending
        // next page wins over a pending previous page, and with no request pending the central
        // throbber is shown. For example, after loadNext sets nextRequested, a non-header throbber
        // becomes the bottom one.
        override fun onAddThrobber(position: ViewPosition) {
            when {
                position == ViewPosition.HEADER -> setToolbarThrobber(true)
                nextRequested -> _loadNextThrobberIsVisible.postValue(true)
                previousRequested -> _loadPreviousThrobberIsVisible.postValue(true)
                else -> setCentralThrobber(true)
            }
        }

        override fun onRemoveThrobber() {
            hideThrobbers()
        }

        // Any stub hides all throbbers and ends refreshing. A HEADER stub only toggles the toolbar
        // no-network flag, which is true just for NO_NETWORK. Stubs in any other position show the
        // full stub with content from the factory.
        override fun onAddStub(stubType: ControllerStubType, position: ViewPosition) {
            hideThrobbers()
            _isRefreshing.postValue(false)
            val type = stubType.toStubType()
            if (position == ViewPosition.HEADER) {
                val noNetwork = type == StubType.NO_NETWORK
                _toolbarNoNetworkVisibility.postValue(noNetwork)
                _state.update { it.copy(isToolbarNoNetworkVisible = noNetwork) }
            } else {
                // The factory is first resolved here, on the first non-header stub. Content is
                // built on the callback thread, which StubFactory.create allows through AnyThread.
                val content = stubContentFactory.value.create(type)
                _stubFactory.postValue(content)
                _stubVisibility.postValue(true)
                _state.update { it.copy(stubState = it.stubState.copy(isVisible = true, content = content)) }
            }
        }

        // Clears both the body stub and the toolbar no-network flag, whichever was shown. The stub
        // content stays in state; only isVisible is reset.
        override fun onRemoveStub() {
            _stubVisibility.postValue(false)
            _toolbarNoNetworkVisibility.postValue(false)
            _state.update { it.copy(stubState = it.stubState.copy(isVisible = false), isToolbarNoNetworkVisible = false) }
        }

        override fun onBeginUpdate() = Unit

        // Ends a batch. Clearing both request flags lets the next loadNext or loadPrevious
        // through, and the new hasMore values gate them. The paging throbbers are hidden even if
        // no remove-throbber callback came.
        override fun onEndUpdate(status: DirectionStatus) {
            nextRequested = false
            previousRequested = false
            hasMoreForward = status.hasMoreForward
            hasMoreBackward = status.hasMoreBackward
            _loadNextAvailable.postValue(status.hasMoreForward)
            _loadPreviousAvailable.postValue(status.hasMoreBackward)
            _loadNextThrobberIsVisible.postValue(false)
            _loadPreviousThrobberIsVisible.postValue(false)
            _onEndUpdate.postValue(status)
            _scrollManager.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
        }

        override fun onPath(path: ArrayList<PathModel<IDENTIFIER, HashMap<String, String>>>) {
            _onPath.postValue(path)
        }

        override fun onSelectionWasEnded(selectedCount: Long) {
            _selectedSizeChange.postValue(selectedCount)
        }
    }

    /**
     * Passing the same instance again is ignored, so paging state is not reset. A new collection
     * first disconnects the old one. Paging flags and isZeroPage are reset before connect, so a
     * flag left by an unfinished request on the old collection cannot block the new one. The item
     * mirror is not cleared here.
     */
    override fun setCollection(collection: HierarchyCollection<SOURCE_ITEM, IDENTIFIER>) {
        val previous = this.collection
        if (previous === collection) return
        previous?.disconnect()
        nextRequested = false
        previousRequested = false
        hasMoreForward = false
        hasMoreBackward = false
        isZeroPage = true
        this.collection = collection
        collection.connect(observer)
    }

    /**
     * Skips the reset when the filter equals the last one applied (compared with equals). A null
     * currentFilter only matches a null filter.
     */
    override fun reset(filter: FILTER, clearCurrentData: Boolean) {
        if (filter == currentFilter) return
        resetForce(filter, clearCurrentData)
    }

    /**
     * Stores the filter before publishing. With clearCurrentData, the mirror is emptied and an
     * empty SetItems goes out synchronously, while onChangeFilter is only posted.
     */
    override fun resetForce(filter: FILTER, clearCurrentData: Boolean) {
        currentFilter = filter
        if (clearCurrentData) {
            items.clear()
            _dataChange.onNext(SetItems(emptyList()))
        }
        _onChangeFilter.postValue(filter)
    }

    /**
     * Shows the refresh indicator before asking the collection. onReset or onAddStub hides it
     * again.
     */
    override fun refresh() {
        val current = collection ?: return
        _isRefreshing.postValue(true)
        current.refresh()
    }

    /**
     * All four guards must pass: pagination is enabled, no next request is pending, the last
     * DirectionStatus reported more data forward, and the mirror is not empty.
     */
    override fun loadNext() {
        val current = collection ?: return
        if (isPaginationDisable || nextRequested || !hasMoreForward || items.size == 0) return
        nextRequested = true
        isZeroPage = false
        // Passes the index of the last loaded item, so with 60 items this is next(59). Previous
        // pages are requested from index 0 instead.
        current.next((items.size - 1).toLong())
    }

    override fun loadPrevious() {
        val current = collection ?: return
        if (isPaginationDisable || previousRequested || !hasMoreBackward || items.size == 0) return
        previousRequested = true
        isZeroPage = false
        current.prev(0)
    }

    /**
     * Only a PathModel supplies an identifier. Null, or any other PATH_MODEL type, results in a
     * null identifier being passed to changeRoot.
     */
    override fun changeRoot(pathModel: PATH_MODEL?) {
        @Suppress("UNCHECKED_CAST")
        val ident = (pathModel as? PathModel<*, *>)?.ident as IDENTIFIER?
        collection?.changeRoot(ident)
    }

    override fun jumpToPosition(position: Int) {
        _scrollManager.requestJumpToPosition(position)
    }

    /**
     * The item is looked up in the mirror to get the index the collection expects. An item that is
     * not found is ignored.
     */
    override fun expand(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        indexOf(item)?.let { collection?.expand(it) }
    }

    override fun collapse(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        indexOf(item)?.let { collection?.collapse(it) }
    }

    override fun expand(index: Long) {
        collection?.expand(index)
    }

    override fun select(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        indexOf(item)?.let { collection?.select(it, null) }
    }

    /**
     * The marked item is posted as a single (index, item) pair whenever it is in the mirror, even
     * when no collection is set.
     */
    override fun mark(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        val index = indexOf(item) ?: return
        collection?.mark(index)
        _markedChange.postValue(listOf(index to item))
    }

    override fun selectAll() {
        collection?.selectAll()
    }

    override fun resetSelection() {
        collection?.resetSelection()
    }

    override fun eraseSelected(identifier: IDENTIFIER) {
        collection?.eraseSelected(identifier)
    }

    /**
     * Disconnects the observer so the collection no longer calls back into a cleared view model.
     */
    override fun onCleared() {
        collection?.disconnect()
        collection = null
        super.onCleared()
    }

    /**
     * Finds the position by equals first. If that fails, it searches by origin identifier among
     * items with a non-null origin. Example: a stale copy of the item with identifier 7, stored at
     * index 3, gives 3 through the second search; no match gives null.
     */
    private fun indexOf(item: Decorated<SOURCE_ITEM, IDENTIFIER>): Long? {
        val all = items.allItems
        val index = all.indexOf(item).takeIf { it >= 0 }
            ?: all.indexOfFirst { it.origin != null && it.origin?.identifier == item.origin?.identifier }
        return index.takeIf { it >= 0 }?.toLong()
    }

    private fun setCentralThrobber(isVisible: Boolean) {
        _centralThrobberVisibility.postValue(isVisible)
        _state.update { it.copy(throbberState = it.throbberState.copy(isCentralVisible = isVisible)) }
    }

    private fun setToolbarThrobber(isVisible: Boolean) {
        _toolbarThrobberVisibility.postValue(isVisible)
        _state.update { it.copy(throbberState = it.throbberState.copy(isToolbarVisible = isVisible)) }
    }

    /**
     * Hides all four throbbers. The central and toolbar ones update both the deprecated LiveData
     * and state.
     */
    private fun hideThrobbers() {
        setCentralThrobber(false)
        setToolbarThrobber(false)
        _loadNextThrobberIsVisible.postValue(false)
        _loadPreviousThrobberIsVisible.postValue(false)
    }

    /**
     * Any controller stub type other than the three named maps to SERVER_TROUBLE.
     */
    private fun ControllerStubType.toStubType(): StubType = when (this) {
        ControllerStubType.NO_DATA_STUB -> StubType.NO_DATA
        ControllerStubType.BAD_FILTER_STUB -> StubType.BAD_FILTER
        ControllerStubType.NO_NETWORK_STUB -> StubType.NO_NETWORK
        else -> StubType.SERVER_TROUBLE
    }
}
