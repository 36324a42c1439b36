/*
 * Runs the section store's logic as an MVIKotlin coroutine executor whose intents carry their own
 * handling. Actions are turned into intents, and every intent receives arguments holding this
 * executor and the settings manager. Through the public wrappers here, intent code reaches
 * dispatch, publish, the coroutine scope and the action dispatcher. The executor also owns at most
 * one subscription job over the component view model's data-change and stub streams, and it
 * cancels that job on restart and on dispose.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import androidx.lifecycle.asFlow
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notices.settings.generated.Filter
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store.NotificationSettingsTypeSectionStore.State

/**
 * Исполнитель [NotificationSettingsTypeSectionStore]: обработка реализована в самих [Intent],
 * данные секции приходят из [componentViewModel].
 */
internal class NotificationSettingsTypeSectionExecutor(
    private val settingsManager: NotificationSettingsManager,
    private val componentViewModel: ComponentViewModel<UniversalBindingItem, Filter, ViewModel>,
    private val actionDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineExecutor<Intent, NotificationSettingsTypeSectionStoreFactory.LoadDataAction, State, Message, Label>() {

    /**
     * This holds the only running subscription, or null before the first start and after dispose.
     */
    private var subscriptionJob: Job? = null

    override fun executeAction(action: NotificationSettingsTypeSectionStoreFactory.LoadDataAction, getState: () -> State) {
        // Actions take the same path as intents, so each action is handled by the intent it
        // converts to.
        executeIntent(action.toIntent())
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        intent.handle(NotificationSettingsTypeSectionIntentArgs(executor = this, settingsManager = settingsManager))
    }

    /**
     * Запустить подписку на изменения данных и заглушек списка, отменив предыдущую.
     */
    fun startSubscription(
        subscribeAction: (
            getDataChangeEventFlow: () -> Flow<DataChange<UniversalBindingItem>>,
            getStubFactoryFlow: () -> Flow<StubViewContent>
        ) -> Job
    ) {
        // Cancelling first keeps a single collector, so starting twice leaves only the second job
        // running and no change is applied twice.
        subscriptionJob?.cancel()
        // The flows are passed as suppliers, so they are created only when subscribeAction calls
        // them.
        subscriptionJob = subscribeAction(
            { componentViewModel.dataChangeMapped.asFlow() },
            { componentViewModel.stubFactory.asFlow() }
        )
    }

    fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    fun publishLabel(label: Label) {
        publish(label)
    }

    fun provideCoroutineScope(): CoroutineScope = scope

    /**
     * The dispatcher defaults to Dispatchers.IO unless the constructor is given another one.
     */
    fun provideActionDispatcher(): CoroutineDispatcher = actionDispatcher

    override fun dispose() {
        // The job is cancelled and cleared before the base dispose tears down the scope.
        subscriptionJob?.cancel()
        subscriptionJob = null
        super.dispose()
    }
}
