package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl

/**
 * Вью модель списка статусов прочтения сообщения.
 * Является прослойкой над вью моделью основного списка [listScreenVM].
 *
 * @param listScreenVM вью модель основного списка.
 * @param liveData экземпляр live data вью модели списка - хранит в себе внутренние параметры работы вью модели.
 * @param updateActions действия при обновлении списка.
 * @param networkUtils сетевые утилиты, для контроля состояния сети.
 */
internal class ReadStatusListScreenVMImpl(
    private val listScreenVM: ListScreenVMImpl<ReadStatusScreenEntity>,
    private val liveData: ReadStatusListVMLiveData,
    private val updateActions: ReadStatusListUpdateActions,
    private val networkUtils: NetworkUtils
) : ViewModel(),
        ListScreenVM by listScreenVM,
        View<ReadStatusScreenEntity> by listScreenVM,
        ReadStatusListScreenVM {

    /** Подписка на онлайн-ошибки при запросе списка */
    private val disposer = CompositeDisposable()

    /** Подписка на состояние сети */
    private var networkSubscription: Disposable? = null

    /**
     * Error watching starts at construction and lasts until onCleared.
     */
    init {
        subscribeOnNetworkErrors()
    }

    //region Network
    /** Подписка на изменение сетевого состояния. */
    private fun subscribeOnNetworkConnection() {
        // After a network error, connectivity is watched only while offline; if the device is
        // already online, any earlier watch is ended instead.
        if (!networkUtils.isConnected()) {
            // Keeps at most one live network watch, so repeated errors while offline do not stack
            // subscriptions.
            if (networkSubscription == null || networkSubscription?.isDisposed == true) {
                networkSubscription = networkUtils.networkStateObservable()
                    .mergeWith(networkUtils.networkStateObservable())
                    .subscribe {
                        // Reacts only to events that leave the device online. The reload runs
                        // once, and then the watch disposes itself.
                        if (networkUtils.isConnected()) {
                            updateActions.onNetworkConnected()
                            networkSubscription?.dispose()
                        }
                    }
            }
        } else networkSubscription?.dispose()
    }
    //endregion

    //region private func
    /** Наблюдение за ошибками в онлайн режиме. */
    private fun subscribeOnNetworkErrors() {
        liveData.networkErrorObservable
            .subscribe { subscribeOnNetworkConnection() }
            .storeIn(disposer)
    }

    /**
     * Disposes both the error subscription and any pending network watch, so neither outlives the
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        disposer.dispose()
        networkSubscription?.dispose()
    }
    //endregion

}
