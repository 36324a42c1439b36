package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.closeItOnDestroyVm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.DefaultMapStrategy
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems

/**
 * Реализация [ComponentViewModel] "по умолчанию". Использует делегирование к [CollectionViewModel], переданному
 * в конструкторе.
 *
 * @param itemMapper соответсвует типу [OUTPUT_ITEM] (выходному типу элемента [ComponentViewModel]).
 * @param innerVm [CollectionViewModel] к которому делигируется.
 * @param _onItemClick источник событий нажатия на элемент, экспонируется наружу как [onItemClick].
 * @param mapStrategy стратегия трансформации данных от [CollectionViewModel] в вид, необходимый для
 * [ComponentViewModel]. Внутри происходит маппинг с помощью [itemMapper] + замыкание на [_onItemClick].
 *
 */
@AnyThread
internal class ComponentViewModelImpl<FILTER, SOURCE_ITEM : Any, OUTPUT_ITEM : Any>(
    itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
    private val innerVm: CollectionViewModel<FILTER, SOURCE_ITEM>,
    private val _onItemClick: SingleLiveEvent<SOURCE_ITEM> = SingleLiveEvent(),
    private var mapStrategy: DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM> =
        DefaultMapStrategy(itemMapper, _onItemClick),
) : ViewModel(),
    CollectionViewModel<FILTER, SOURCE_ITEM> by innerVm, ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>,
    ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /**
     * Последние построенные замапленные элементы для первоначального [dataChangeMapped]. Сохраняются, если
     * [ComponentViewModel] "активен".
     */
    private var lastMappedItems: List<OUTPUT_ITEM> = emptyList()

    /**
     * Сабж для [dataChangeMapped]. Сам [dataChangeMapped] включает первоначальное [SetItems] с [lastMappedItems].
     */
    private val _dataChangeMapped = PublishSubject.create<DataChange<OUTPUT_ITEM>>()

    override val onItemClick: LiveData<SOURCE_ITEM> = _onItemClick

    /**
     * lastMappedItems is read at subscription time, under the lock of mapItems. Each new subscriber
     * first gets a SetItems with the latest mapped list, then live changes, which the
     * PublishSubject alone would not replay.
     */
    override val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>> = Observable.create { emitter ->
        synchronized(this@ComponentViewModelImpl) {
            emitter.onNext(SetItems(lastMappedItems))
            emitter.setDisposable(
                _dataChangeMapped.subscribe({ emitter.onNext(it) }, { emitter.onError(it) }, { emitter.onComplete() })
            )
        }
    }

    init {
        // This subscription is closed when the view model is destroyed, so mapping stops after
        // that.
        innerVm.dataChange
            .subscribe {
                mapItems(it)
            }
            .closeItOnDestroyVm(this)
    }

    @Synchronized
    private fun mapItems(action: DataChange<SOURCE_ITEM>) {
        val mappedDataChange = mapStrategy.map(action)
        // The snapshot is stored before emitting, so it is never older than the last change sent
        // to subscribers.
        lastMappedItems = mappedDataChange.allItems
        _dataChangeMapped.onNext(mappedDataChange)
    }

    // обновление данных, что бы применить новый маппер
    private fun remapItems() {
        // Items already mapped were built by the previous mapper, so the current collectionData is
        // mapped again as a full SetItems.
        mapItems(SetItems(collectionData))
    }

    override fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?) {
        var needRemap = false
        mapper?.let {
            // Mappers are compared by equality, so passing an equal mapper triggers no remap.
            if (mapper != mapStrategy.itemMapper) {
                mapStrategy.itemMapper = mapper
                needRemap = true
            }

        }

        // With a null filter, only the mapper change applies. With a filter, no remap runs here,
        // and the new mapper takes effect on the changes that follow.
        if (filter == null) {
            if (needRemap) remapItems()
        } else {
            reset(filter)
        }
    }

    override fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>) {
        when (reset) {
            is Reset.Filter -> reset(reset.filter)
            is Reset.Mapper -> {
                if (reset.mapper != mapStrategy.itemMapper) {
                    mapStrategy.itemMapper = reset.mapper
                    remapItems()
                }
            }
            is Reset.FilterAndMapper -> {
                // The remap runs before the filter reset, so the current data is shown with the
                // new mapper first.
                if (reset.mapper != mapStrategy.itemMapper) {
                    mapStrategy.itemMapper = reset.mapper
                    remapItems()
                }
                reset(reset.filter)
            }
        }
    }
}
