/*
 * Builds the MVI store for the business card list. create delegates the whole Store interface to a
 * store made by AndroidStoreFactory and wraps it as a BusinessCardListStore. The bootstrapper
 * dispatches Action.Init, and on it ExecutorImpl subscribes to two sources. List item clicks from
 * the view model become ToBusinessCard labels, and pin toggles from ClicksWrapper are sent to the
 * interactor. The state is a single object that the reducer returns unchanged, and the executor
 * emits no messages, since its message type is Unit. Pin clicks emitted before Init subscribes are
 * lost, because the shared flow has no buffer or replay.
 */
package ru.gardetra.sbis.business_card_list.store

import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListInteractor
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListStore
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter
import ru.gardetra.sbis.business_card_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import timber.log.Timber

/**
 * Фабрика стора списка визиток.
 */
internal class BusinessCardListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>,
    private val clicksWrapper: ClicksWrapper,
    private val businessCardInteractor: BusinessCardListInteractor
) {

    /**
     * Each call builds a new store; the state never changes, so the reducer returns it as is.
     */
    fun create(): BusinessCardListStore =
        object : BusinessCardListStore,
            Store<BusinessCardListStore.Intent, BusinessCardListStore.State, BusinessCardListStore.Label> by AndroidStoreFactory(storeFactory).create(
                name = "BusinessCardListStoreFactory",
                initialState = BusinessCardListStore.State,
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = { ExecutorImpl(listViewModel, clicksWrapper, businessCardInteractor) },
                reducer = { this }
            ) {}

    /** Возможные действия. */
    sealed interface Action {

        /** Инициализация. */
        object Init : Action
    }

    /**
     * Обработчик событий списка: нажатие на визитку открывает её, нажатие на закрепление меняет
     * закрепление визитки.
     */
    class ExecutorImpl internal constructor(
        private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>,
        private val clicksWrapper: ClicksWrapper,
        private val businessCardInteractor: BusinessCardListInteractor
    ) : CoroutineExecutor<BusinessCardListStore.Intent, Action, BusinessCardListStore.State, Unit, BusinessCardListStore.Label>() {

        /**
         * Init is the only action, so this runs once per store. Both collections are launched in
         * the executor's scope and stay active until that scope ends.
         */
        override fun executeAction(action: Action, getState: () -> BusinessCardListStore.State) {
            when (action) {
                Action.Init -> {
                    // The LiveData of clicked items is collected as a flow, and each value is
                    // published unchanged as the navigation label.
                    listViewModel.onItemClick.asFlow()
                        .onEach { publish(BusinessCardListStore.Label.ToBusinessCard(it)) }
                        .launchIn(scope)
                    // Each pair is split into the card id and the requested pin state. Every click
                    // starts its own coroutine in changePinState, so a slow call does not hold up
                    // collection of the next click.
                    clicksWrapper.businessCardPinnedClicks
                        .onEach { (businessCardUuid, pinState) -> changePinState(businessCardUuid, pinState) }
                        .launchIn(scope)
                }
            }
        }

        /**
         * Runs the interactor call in a separate coroutine of the executor scope and returns at
         * once.
         */
        private fun changePinState(businessCardUuid: UUID, pinState: Boolean) {
            scope.launch {
                // The collection reports the new pin state itself; a refused change leaves the
                // list as it is.
                try {
                    // The list item is not changed here; the new pin state is expected to come
                    // back through the list data.
                    businessCardInteractor.changePinState(businessCardUuid, pinState)
                } catch (e: SbisException) {
                    // Only SbisException is caught and logged as a warning. Other exception types
                    // are not caught here.
                    Timber.w(e)
                }
            }
        }
    }
}
