/*
 * Feeds the viewer slider with the buffer's files as one unpaged list. On creation it subscribes,
 * on the IO dispatcher, to the controller's data-refreshed events, and each event reloads the list
 * from the controller. setObserver and refresh also start a load, and each load replaces the
 * observer's items. The observer, the subscription and one main-thread coroutine scope are shared
 * by all loads, and dispose cancels that scope and disables the subscription.
 */
package ru.gardetra.sbis.disk.buffer.list_component.viewer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.attachments.decl.v2.BufferListParams
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.smartbuffer.generated.BufferController
import ru.gardetra.sbis.smartbuffer.generated.BufferFilter
import ru.gardetra.sbis.smartbuffer.generated.DataRefreshedCallback
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollection
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderCollectionObserver
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderStubType
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerSliderViewPosition
import timber.log.Timber

/**
 * Источник данных для вьювера
 *
 * @property listParams настройки списка который открыл вьювер
 *
 * @param controllerProvider провайдер контроллера торых можно подписаться на обновления данных
 * @param mapper маппер для преобразования моделей файлов в аргументы для открытия вкладки вьювера
 */
internal class BufferViewerSliderCollection @AssistedInject constructor(
    @Assisted private val listParams: BufferListParams,
    private val controllerProvider: DependencyProvider<BufferController>,
    private val mapper: BufferViewerArgsMapper
) : ViewerSliderCollection {

    /** @SelfDocumented */
    private var observer: ViewerSliderCollectionObserver? = null

    /** @SelfDocumented */
    private var subscription: Subscription? = null

    /** @SelfDocumented */
    private val coroutineScope = MainScope()

    init {
        // The subscription is created off the main thread and assigned only when withContext
        // returns. If the scope is cancelled first, that assignment never happens, so the local
        // copy is used to disable it.
        coroutineScope.launch {
            var created: Subscription? = null
            try {
                subscription = withContext(Dispatchers.IO) {
                    controllerProvider.get()
                        .dataRefreshed()
                        .subscribe(object : DataRefreshedCallback() {
                            override fun onEvent(values: HashMap<String, String>) {
                                // The event payload is ignored. Any refresh event reloads the
                                // whole list through the controller's refresh call.
                                loadList(true)
                            }
                        })
                        .also { created = it }
                }
            } catch (e: CancellationException) {
                created?.disable()
                throw e
            }
        }
    }

    /** @SelfDocumented */
    override fun dispose() {
        // Cancelling first stops loads in flight from reaching the observer after disposal.
        coroutineScope.cancel()
        subscription?.disable()
        subscription = null
    }

    /** Загрузить данные в обсервер */
    internal fun loadList(refresh: Boolean) {
        coroutineScope.launch {
            runCatching {
                val list = withContext(Dispatchers.IO) {
                    // Only non-folder entries are requested, and the recently-added flag comes
                    // from the params of the list that opened the viewer.
                    val filter = BufferFilter().apply {
                        recentlyAdded = listParams.isOnlyRecentlyAdded
                        isFolder = false
                    }
                    // With refresh true the controller's refresh is called, otherwise its list;
                    // the result is taken from either call.
                    if (refresh) {
                        controllerProvider.get().refresh(filter)
                    } else {
                        controllerProvider.get().list(filter)
                    }.result
                }

                // If no observer is set yet, the fetched list is dropped.
                observer?.apply {
                    onRemoveThrobber()
                    val newItems = list.map(mapper::map)
                    // The items are replaced wholesale. For an empty result, onReset receives an
                    // empty list, and then a no-data stub is added in place.
                    onReset(newItems)
                    if (list.isEmpty()) {
                        onAddStub(ViewerSliderStubType.NO_DATA_STUB, ViewerSliderViewPosition.IN_PLACE)
                    }
                }
            }.onFailure {
                // On failure the error is logged and the throbber is removed, so it does not stay
                // on screen.
                Timber.e(it)
                observer?.onRemoveThrobber()
            }
        }
    }

    /** @SelfDocumented */
    override fun loadNext(anchorIndex: Long) {
        // The whole list arrives in a single load, so a paging request is not expected here.
        safeThrow(IllegalStateException("Unexpected loadNext call"))
    }

    /** @SelfDocumented */
    override fun loadPrevious(anchorIndex: Long) {
        Timber.e("Unexpected loadPrevious call")
    }

    /** @SelfDocumented */
    override fun refresh() {
        // The throbber added here is removed by loadList on both success and failure.
        observer?.onAddThrobber(ViewerSliderViewPosition.IN_PLACE)
        loadList(false)
    }

    /** @SelfDocumented */
    override fun setObserver(observer: ViewerSliderCollectionObserver) {
        this.observer = observer
        // Attaching an observer starts the first load without adding a throbber.
        loadList(false)
    }

    /** Фабрика создания коллекции */
    @AssistedFactory
    interface Factory {
        /**
         * Only listParams is passed by the caller; the controller provider and mapper come from
         * injection.
         */
        fun create(listParams: BufferListParams): BufferViewerSliderCollection
    }
}
