/*
 * Builds an MVIKotlin store whose only job is to forward item clicks from the injected
 * ClicksWrapper to the screen as SetFragmentResult labels. When the store starts, its bootstrapper
 * dispatches Action.Init, and the executor then subscribes to the click flow. Intents are handed
 * back to their own handle method. The state stays the single State object.
 */
package ru.gardetra.sbis.business_card_company_chooser.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import ru.gardetra.sbis.business_card_company_chooser.contract.internal.BusinessCardCompanyChooserStore
import ru.gardetra.sbis.business_card_company_chooser.presentation.view.ClicksWrapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class BusinessCardCompanyChooserStoreFactory @Inject constructor(
        private val storeFactory: StoreFactory,
        private val clicksWrapper: ClicksWrapper
) {

    /**
     * Returns an anonymous object that delegates every Store member to the store built by
     * AndroidStoreFactory, so callers see only the contract type.
     */
    fun create(): BusinessCardCompanyChooserStore =
            object : BusinessCardCompanyChooserStore,
                    Store<BusinessCardCompanyChooserStore.Intent,
                            BusinessCardCompanyChooserStore.State,
                            BusinessCardCompanyChooserStore.Label> by AndroidStoreFactory(storeFactory).create(
                    name = "BusinessCardCompanyChooserStoreFactory",
                    initialState = BusinessCardCompanyChooserStore.State,
                    bootstrapper = SimpleBootstrapper(Action.Init),
                    executorFactory = { ExecutorImpl(clicksWrapper) },
                    // The state never changes, so the reducer returns it as is.
                    reducer = { this }
            ) {}

    sealed interface Action {
        /**
         * Dispatched by SimpleBootstrapper when the store starts, which begins the click
         * subscription.
         */
        object Init: Action
    }

    /**
     * The Unit message type means the executor never sends messages to the reducer.
     */
    class ExecutorImpl(
            private val clicksWrapper: ClicksWrapper
    ) : CoroutineExecutor<BusinessCardCompanyChooserStore.Intent, Action, BusinessCardCompanyChooserStore.State, Unit, BusinessCardCompanyChooserStore.Label>() {

        override fun executeAction(action: Action, getState: () -> BusinessCardCompanyChooserStore.State) {
            when (action) {
                // The flow runs in the executor's scope, so it is cancelled when the store is
                // disposed; each emitted item publishes one label.
                Action.Init ->
                    clicksWrapper.itemClicks
                            .onEach { publish(BusinessCardCompanyChooserStore.Label.SetFragmentResult(it)) }
                            .launchIn(scope)
            }
        }

        override fun executeIntent(
                intent: BusinessCardCompanyChooserStore.Intent,
                getState: () -> BusinessCardCompanyChooserStore.State
        ) {
            // The executor has no per-intent branching; each intent receives this executor and
            // decides what to do.
            intent.handle(this)
        }
    }

}
