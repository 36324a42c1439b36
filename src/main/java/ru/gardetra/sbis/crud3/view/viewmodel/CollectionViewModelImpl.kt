/*
 * Drives a controller collection through wrapper and turns its callbacks into list state. reset
 * creates the collection for a filter, attaches callback as its observer and starts loading;
 * refresh, loadNext and loadPrevious then act on that collection. Each callback updates the local
 * item copy and emits a DataChange carrying the full list; page arrivals also clear request flags
 * and throbbers and update load availability. Throbber, stub and refresh state go to LiveData
 * through postValue, so callbacks may run on any thread. Next and previous requests are each
 * blocked until a page arrives or the collection is reset.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.CollectionItems
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.scroll.ScrollManagerImpl
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.service.generated.StubType as ControllerStubType

/**
 * [CollectionViewModel] над коллекцией контроллера, которую создаёт и листает [wrapper]. События коллекции
 * применяются к копии её элементов и передаются дальше как [DataChange]; индикаторы загрузки и заглушки
 * отражаются в LiveData. Следующая (предыдущая) страница не запрашивается повторно, пока не пришёл ответ
 * на предыдущий запрос.
 *
 * @param pageSize размер окна элементов, которое держит коллекция
 * @param viewPostSize число элементов, подгружаемых за один запрос страницы
 */
@AnyThread
internal class CollectionViewModelImpl<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>(
    private val wrapper: Lazy<Wrapper<COLLECTION, OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM>>,
    private val stubContentFactory: Lazy<StubFactory>,
    val pageSize: Int,
    val viewPostSize: Int
) : ViewModel(), CollectionViewModel<FILTER, ITEM> {

    /**
     * Local copy of the collection's items that every callback edits; collectionData and the
     * scroll manager read it.
     */
    private val items = CollectionItems<ITEM>()
    /**
     * A PublishSubject has no replay, so a late subscriber sees only later changes; each change
     * carries allItems so a subscriber can still show the whole list.
     */
    private val _dataChange = PublishSubject.create<DataChange<ITEM>>()

    /**
     * Null before the first reset and after disposal; loadNext and loadPrevious then do nothing,
     * and refresh falls back to reset.
     */
    private var collection: COLLECTION? = null
    /**
     * Kept so that reset(null) and refresh reuse the last filter.
     */
    private var currentFilter: FILTER? = null

    @Volatile
    private var nextRequested = false

    /**
     * Same as nextRequested, but for loadPrevious and the top throbber.
     */
    @Volatile
    private var previousRequested = false

    /**
     * All state is posted with postValue, so it can be set from any thread; observers get it later
     * on the main thread, and several posts made before delivery arrive as the last value only.
     */
    private val _loadNextAvailable = MutableLiveData(false)
    private val _loadPreviousAvailable = MutableLiveData(false)
    private val _loadNextThrobberIsVisible = MutableLiveData(false)
    private val _loadPreviousThrobberIsVisible = MutableLiveData(false)
    private val _centralThrobberVisibility = MutableLiveData(false)
    private val _toolbarThrobberIsVisible = MutableLiveData(false)
    private val _toolbarNoNetworkVisibility = MutableLiveData(false)
    private val _stubVisibility = MutableLiveData(false)
    private val _stubFactory = MutableLiveData<StubViewContent>()
    private val _isRefreshing = MutableLiveData(false)
    private val _refreshIsAvailable = MutableLiveData(true)

    /**
     * The scroll manager reads the current items and can apply a filter through reset.
     */
    private val _scrollManager = ScrollManagerImpl<ITEM, FILTER>(
        viewModelScope,
        { items.allItems },
        { filter -> reset(filter) }
    )

    override val collectionData: List<ITEM> get() = items.allItems
    override val dataChange: Observable<DataChange<ITEM>> = _dataChange
    override val scrollManager: ScrollManager<ITEM, FILTER> = _scrollManager
    override val loadNextAvailable: LiveData<Boolean> = _loadNextAvailable
    override val loadPreviousAvailable: LiveData<Boolean> = _loadPreviousAvailable
    override val loadNextThrobberIsVisible: LiveData<Boolean> = _loadNextThrobberIsVisible
    override val loadPreviousThrobberIsVisible: LiveData<Boolean> = _loadPreviousThrobberIsVisible
    override val centralThrobberVisibility: LiveData<Boolean> = _centralThrobberVisibility
    override val toolbarThrobberIsVisible: LiveData<Boolean> = _toolbarThrobberIsVisible
    override val toolbarNoNetworkVisibility: LiveData<Boolean> = _toolbarNoNetworkVisibility
    override val stubVisibility: LiveData<Boolean> = _stubVisibility
    override val stubFactory: LiveData<StubViewContent> = _stubFactory
    override val isRefreshing: LiveData<Boolean> = _isRefreshing
    override val refreshIsAvailable: LiveData<Boolean> = _refreshIsAvailable

    /**
     * Passed to wrapper.createCollectionObserver on every reset, so each new collection reports
     * into the same handlers.
     */
    private val callback = object : ObserverCallback<ITEM_WITH_INDEX, ITEM> {

        // Order matters: items are replaced and the page bookkeeping runs before SetItems is
        // emitted, and the scroll manager is notified last, when the new data is already out.
        override fun onReset(items: List<ITEM>) {
            this@CollectionViewModelImpl.items.reset(items)
            onPageReceived()
            _isRefreshing.postValue(false)
            _dataChange.onNext(SetItems(this@CollectionViewModelImpl.items.allItems))
            _scrollManager.dataUpdated(ScrollManager.JumpPolicy.ON_RESET)
        }

        override fun onAdd(items: List<ITEM_WITH_INDEX>) {
            // Pairs are built once and used both to update items and in the emitted change.
            val pairs = items.map { wrapper.value.getIndex(it) to wrapper.value.getItem(it) }
            this@CollectionViewModelImpl.items.add(pairs)
            onPageReceived()
            _dataChange.onNext(ItemInserted(pairs, this@CollectionViewModelImpl.items.allItems))
            // A page arrival counts as an add, so onPageReceived clears the request flags here
            // too.
            _scrollManager.dataUpdated(ScrollManager.JumpPolicy.ON_END_UPDATE)
        }

        override fun onReplace(items: List<ITEM_WITH_INDEX>) {
            val pairs = items.map { wrapper.value.getIndex(it) to wrapper.value.getItem(it) }
            this@CollectionViewModelImpl.items.replace(pairs)
            _dataChange.onNext(ItemChanged(pairs, this@CollectionViewModelImpl.items.allItems))
        }

        // Removal is not a page arrival, so request flags and throbbers stay unchanged.
        override fun onRemove(indexes: List<Long>) {
            items.remove(indexes)
            _dataChange.onNext(ItemRemoved(indexes, items.allItems))
        }

        override fun onMove(indexPairs: List<IndexPair>) {
            val pairs = indexPairs.map { it.firstIndex to it.secondIndex }
            items.move(pairs)
            _dataChange.onNext(ItemMoved(pairs, items.allItems))
        }

        // Priority: header position, then a pending next request, then a pending previous one,
        // else the central throbber. For example, after loadNext a non-header throbber shows at
        // the bottom.
        override fun onAddThrobber(position: ViewPosition) {
            when {
                position == ViewPosition.HEADER -> _toolbarThrobberIsVisible.postValue(true)
                nextRequested -> _loadNextThrobberIsVisible.postValue(true)
                previousRequested -> _loadPreviousThrobberIsVisible.postValue(true)
                else -> _centralThrobberVisibility.postValue(true)
            }
        }

        override fun onRemoveThrobber() {
            hideThrobbers()
        }

        // Any stub ends loading and refreshing. At the header position only the toolbar no-network
        // flag changes, true just for NO_NETWORK; elsewhere stub content is built and shown.
        override fun onAddStub(type: ControllerStubType, position: ViewPosition) {
            hideThrobbers()
            _isRefreshing.postValue(false)
            val stubType = type.toStubType()
            if (position == ViewPosition.HEADER) {
                _toolbarNoNetworkVisibility.postValue(stubType == StubType.NO_NETWORK)
            } else {
                _stubFactory.postValue(stubContentFactory.value.create(stubType))
                _stubVisibility.postValue(true)
            }
        }

        // Clears both kinds of stub, whichever was shown.
        override fun onRemoveStub() {
            _stubVisibility.postValue(false)
            _toolbarNoNetworkVisibility.postValue(false)
        }
    }

    /**
     * Filter chosen in order: the argument, then the last filter, then the wrapper's empty filter.
     * The old collection is disposed and the flags cleared before the new one is built at anchor 0
     * going forward; the observer is attached before refresh so the first results reach callback.
     */
    override fun reset(filter: FILTER?) {
        val filterToApply = filter ?: currentFilter ?: wrapper.value.createEmptyFilter()
        currentFilter = filterToApply
        disposeCollection()
        nextRequested = false
        previousRequested = false
        _loadNextAvailable.postValue(false)
        _loadPreviousAvailable.postValue(false)
        val newCollection = wrapper.value.createCollection(
            filterToApply,
            wrapper.value.createPaginationAnchor(0, DirectionType.FORWARD)
        )
        collection = newCollection
        wrapper.value.setObserver(wrapper.value.createCollectionObserver(callback), newCollection)
        wrapper.value.refresh(newCollection)
    }

    /**
     * With no collection, this is a reset with the last filter; otherwise the refreshing flag is
     * shown until onReset or onAddStub clears it.
     */
    override fun refresh() {
        val current = collection
        if (current == null) {
            reset(null)
        } else {
            _isRefreshing.postValue(true)
            wrapper.value.refresh(current)
        }
    }

    /**
     * Does nothing while a next request is pending or there are no items; the anchor is the last
     * index, so with 60 items goNext starts from 59.
     */
    override fun loadNext() {
        val current = collection ?: return
        if (nextRequested || items.size == 0) return
        nextRequested = true
        wrapper.value.goNext(current, (items.size - 1).toLong())
    }

    /**
     * Previous pages are always requested from index 0, the first loaded item.
     */
    override fun loadPrevious() {
        val current = collection ?: return
        if (previousRequested || items.size == 0) return
        previousRequested = true
        wrapper.value.goPrev(current, 0)
    }

    /**
     * Releases the controller collection when the model is cleared.
     */
    override fun onCleared() {
        disposeCollection()
        super.onCleared()
    }

    /**
     * Both directions become available exactly when items is not empty; a page with zero items
     * disables both.
     */
    private fun onPageReceived() {
        nextRequested = false
        previousRequested = false
        val hasItems = items.size > 0
        _loadNextAvailable.postValue(hasItems)
        _loadPreviousAvailable.postValue(hasItems)
        hideThrobbers()
    }

    private fun hideThrobbers() {
        _centralThrobberVisibility.postValue(false)
        _toolbarThrobberIsVisible.postValue(false)
        _loadNextThrobberIsVisible.postValue(false)
        _loadPreviousThrobberIsVisible.postValue(false)
    }

    /**
     * Collection is nulled after dispose, so the old one is never used or disposed again.
     */
    private fun disposeCollection() {
        collection?.let { wrapper.value.dispose(it) }
        collection = null
    }

    /**
     * Any controller stub type other than the three named ones is shown as SERVER_TROUBLE.
     */
    private fun ControllerStubType.toStubType(): StubType = when (this) {
        ControllerStubType.NO_DATA_STUB -> StubType.NO_DATA
        ControllerStubType.BAD_FILTER_STUB -> StubType.BAD_FILTER
        ControllerStubType.NO_NETWORK_STUB -> StubType.NO_NETWORK
        else -> StubType.SERVER_TROUBLE
    }
}
