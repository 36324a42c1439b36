/*
 * Wraps a CollectionViewModel: every collection member is forwarded to innerVm, while its
 * source-item changes are turned into OUTPUT_ITEM changes with the current mapper. Each change
 * from innerVm.dataChange passes through mapItems, which maps it, stores the resulting full list
 * and republishes it. Subscribers to dataChangeMapped first receive that stored list as a
 * SetItems. Replacing the mapper through reset remaps the current collectionData. Cell actions
 * arrive through actionDelegate, which the mapper receives for every item.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.closeItOnDestroyVm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.crud4.CollectionViewModel
import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.view.DataChangeMapper
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Реализация [ComponentViewModel] "по умолчанию": делегирует [innerVm] и строит элементы списка
 * [OUTPUT_ITEM] маппером [itemMapper]. Действия ячеек ([ItemActionDelegate]) становятся событиями
 * [onItemClickFlow] и [onCutomAction] или командами коллекции (раскрыть, открыть папку).
 */
@AnyThread
internal class ComponentViewModelImpl<FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER, OUTPUT_ITEM>(
    @Volatile private var itemMapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>,
    private val innerVm: CollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
) : ViewModel(),
    CollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> by innerVm,
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {

    private val actionMapper = DataChangeMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM>()

    /** Последние построенные элементы: с них начинается каждая подписка на [dataChangeMapped]. */
    @Volatile
    private var lastMappedItems: List<OUTPUT_ITEM> = emptyList()

    private val _dataChangeMapped = PublishSubject.create<DataChange<OUTPUT_ITEM>>()
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. A slow collector only gets the
     * newest unprocessed click, and with no collector the click is lost, since there is no replay.
     */
    private val _onItemClickFlow = MutableSharedFlow<Decorated<SOURCE_ITEM, IDENTIFIER>>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val _onCutomAction = MutableSharedFlow<Pair<Decorated<SOURCE_ITEM, IDENTIFIER>, String>>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val actionDelegate = object : ItemActionDelegate<Decorated<SOURCE_ITEM, IDENTIFIER>, IDENTIFIER> {
        override fun itemClick(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
            _onItemClickFlow.tryEmit(item)
        }

        // The folder and the scroll target are the same identifier, so openFolder opens the folder
        // without scrolling.
        override fun openFolderClick(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
            val identifier = item.origin?.identifier
            openFolder(identifier, identifier)
        }

        override fun expandFolderClick(position: Long) {
            expand(position)
        }

        override fun expandFolderClick(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
            expand(item)
        }

        override fun openDetails(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
            _onItemClickFlow.tryEmit(item)
        }

        override fun customAction(item: Decorated<SOURCE_ITEM, IDENTIFIER>, action: String) {
            _onCutomAction.tryEmit(item to action)
        }
    }

    /**
     * The snapshot and the subscription happen under the same lock as mapItems, so no change can
     * slip in between. A subscriber gets the current list, then every later change, none of them
     * twice.
     */
    override val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>> = Observable.create { emitter ->
        synchronized(this@ComponentViewModelImpl) {
            emitter.onNext(SetItems(lastMappedItems))
            emitter.setDisposable(
                _dataChangeMapped.subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
            )
        }
    }

    override val onItemClickFlow: Flow<Decorated<SOURCE_ITEM, IDENTIFIER>> = _onItemClickFlow

    override val onCutomAction: Flow<Pair<Decorated<SOURCE_ITEM, IDENTIFIER>, String>> = _onCutomAction

    init {
        innerVm.dataChange
            .subscribe { mapItems(it) }
            .closeItOnDestroyVm(this)
    }

    /**
     * Synchronized so that changes from innerVm and remaps are mapped and published one at a time,
     * and lastMappedItems always matches the last emitted change. The mapper is read once so the
     * whole change uses the same one.
     */
    @Synchronized
    private fun mapItems(action: DataChange<Decorated<SOURCE_ITEM, IDENTIFIER>>) {
        val mapper = itemMapper
        val mapped = actionMapper.map(action, { mapper.map(it, actionDelegate) })
        lastMappedItems = mapped.allItems
        _dataChangeMapped.onNext(mapped)
    }

    /**
     * Rebuilds every output item from innerVm's current data with the current mapper and sends the
     * result as a full SetItems.
     */
    private fun remapItems() {
        mapItems(SetItems(collectionData))
    }

    /**
     * An equal mapper (by equals) leaves the state untouched and returns false, so callers skip
     * the remap.
     */
    private fun changeMapper(mapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>): Boolean {
        if (mapper == itemMapper) return false
        itemMapper = mapper
        return true
    }

    /**
     * With a null filter, only a changed mapper triggers a remap. With a filter, the data is reset
     * with clearing, and a new mapper applies to the changes that follow.
     */
    @Deprecated("Устарел, использовать другую перегрузку")
    override fun reset(filter: FILTER?, mapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>?) {
        val needRemap = mapper != null && changeMapper(mapper)
        if (filter == null) {
            if (needRemap) remapItems()
        } else {
            reset(filter, true)
        }
    }

    override fun reset(reset: Reset<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>) {
        when (reset) {
            is Reset.Filter -> reset(reset.filter, true)
            is Reset.Mapper -> if (changeMapper(reset.mapper)) remapItems()
            is Reset.FilterAndMapper -> {
                // Existing data is remapped with the new mapper before the filter reset clears it.
                if (changeMapper(reset.mapper)) remapItems()
                reset(reset.filter, true)
            }
        }
    }

    /**
     * The last path entry is the current folder, so the entry before it is the parent. With path
     * [A, B] the root becomes A. With a single entry, getOrNull(-1) gives null. An empty path does
     * nothing.
     */
    override fun goBackFolder() {
        val path = onPath.value.orEmpty()
        if (path.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        changeRoot(path.getOrNull(path.lastIndex - 1) as PATH_MODEL?)
    }

    override fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?) {
        @Suppress("UNCHECKED_CAST")
        changeRoot(PathModel<IDENTIFIER, HashMap<String, String>>(folder) as PATH_MODEL)
        // Scrolls only when an item other than the folder itself should be shown. The scroll
        // manager finds that item by its origin identifier.
        if (view != null && view != folder) {
            scrollManager.scrollWithPredicate(null) { it.origin?.identifier == view }
        }
    }

    override fun openFolder(pathModel: PATH_MODEL) {
        changeRoot(pathModel)
    }
}
