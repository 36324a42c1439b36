/*
 * Builds the store that holds a filter host screen's header state and relays its events. Intents
 * that change the header go through the executor as messages, which the reducer folds into State:
 * the title, the title style, and whether the back, done and reset buttons are visible. The other
 * intents become one-shot labels for subscribers and leave State unchanged. At start, the
 * bootstrapper sends one action, which the executor republishes as a label. State is taken from
 * the StateKeeper when a saved copy exists, and the live state is registered to be saved again.
 */
package ru.gardetra.sbis.design.filter.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Intent
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Label
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.State
import ru.gardetra.sbis.design.filter.host.ui.FilterHostHeaderTitleStyle

/** Фабрика для создания [FilterHostStore].
 *
 * @property storeFactory Экземпляр [StoreFactory].
 *
 */
internal class FilterHostStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * Создаёт [FilterHostStore].
     *
     * @param stateKeeper Интерфейс управления функционалом State Keeper.
     *
     * @return Созданное хранилище.
     *
     */
    fun create(stateKeeper: StateKeeper): FilterHostStore {
        // Default state, used only when the StateKeeper has nothing saved under the key.
        val initialState = FilterHostStore.State()

        // The anonymous object implements FilterHostStore by delegating every Store member to the
        // store the factory makes. Because autoInit is true, the bootstrapper's action runs as
        // soon as the store is created. The consume and register calls must use the same key
        // string, the State class's toString, or a saved state could never be found again.
        // Registration comes after creation because the supplier reads the live store's state.
        return object : FilterHostStore,
            Store<FilterHostStore.Intent, FilterHostStore.State, Label> by storeFactory.create(
                name = "SbisFilterHostStore",
                autoInit = true,
                initialState = stateKeeper.consume(
                    key = FilterHostStore.State::class.toString(),
                    clazz = FilterHostStore.State::class
                ) ?: initialState,
                bootstrapper = SimpleBootstrapper(
                    Action.OpenInitScreen()
                ),
                executorFactory = ::FilterHostExecutor,
                reducer = FilterHostReducer(),
            ) {}.also { store ->
                stateKeeper.register(
                    key = FilterHostStore.State::class.toString(),
                    supplier = store::state
                )
            }
    }

    /** Класс, описывающий действие элемента store-контейнера. */
    private sealed interface Action {

        /** Открыть начальный экран. */
        class OpenInitScreen : Action
    }

    /** Класс, описывающий сообщение, обрабатываемое store-контейнером. */
    private sealed interface Message {

        /** Сообщение об изменении состояния кнопок в шапке. */
        class HeaderButtonsVisibleStateChanged(val state: SbisFilterHeaderActionsState) : Message

        /** Сообщение об изменении надписи в шапке. */
        class HeaderTitleChanged(val title: String) : Message

        /** Сообщение об изменении стиля надписи в шапке. */
        class HeaderTitleStyleChanged(val style: FilterHostHeaderTitleStyle) : Message

        /** Сообщение об изменении параметра видимости кнопки "назад" в шапке. */
        class HeaderBackButtonVisibleChanged(val isVisible: Boolean) : Message
    }

    /** Класс, обрабатывающий входящие интенты, производящий вычисления, а также имеющий доступ к состоянию контейнера. */
    private class FilterHostExecutor :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /** Обрабатываем полученный интент.
         *
         * @param intent Полученный интент.
         * @param getState Получение состояния контейнера.
         *
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.AcceptFilter -> {
                    // Accepting the filter is only signalled outward; the store keeps no record of
                    // it.
                    publish(Label.NotifyDoneFilter())
                }
                is Intent.ChangeHeaderButtonsVisible -> {
                    // The whole actions state is passed along, and the reducer splits it into two
                    // separate flags.
                    dispatch(Message.HeaderButtonsVisibleStateChanged(intent.buttonsState))
                }
                is Intent.ChangeHeaderTitle -> {
                    dispatch(Message.HeaderTitleChanged(intent.title))
                }
                is Intent.ChangeHeaderTitleStyle -> {
                    dispatch(Message.HeaderTitleStyleChanged(intent.style))
                }
                is Intent.ChangeHeaderBackButtonVisible -> {
                    dispatch(Message.HeaderBackButtonVisibleChanged(intent.isVisible))
                }
                is Intent.ProcessReturnBack -> {
                    // Back press handling is left entirely to whoever subscribes to labels.
                    publish(Label.ProcessBackPressed())
                }
                is Intent.RestoreHeaderTitleCatalog -> {
                    // Restoring the catalog title is only announced here; headerTitle is not
                    // changed by this intent.
                    publish(Label.NotifyRestoreHeaderTitleCatalog())
                }
                is Intent.ResetFilter -> {
                    publish(Label.NotifyResetFilter())
                }
            }
        }

        /** Обрабатываем входящие действия.
         *
         * @param action Действие.
         * @param getState Получение состояния контейнера.
         *
         */
        override fun executeAction(action: Action, getState: () -> State) {
            // OpenInitScreen is the only action, and it comes from the bootstrapper at store
            // start. It is forwarded as a label so the host can show its first screen.
            when (action) {
                is Action.OpenInitScreen -> publish(Label.OpenInitScreen())
            }
        }
    }

    /** Редьюсер. */
    private class FilterHostReducer : Reducer<State, Message> {

        /**
         * Each message replaces only its own fields through copy and returns a new State. For
         * example, hasConfirm = true with hasReset = false makes the done button visible and hides
         * the reset button, while the title, style and back button keep their values.
         */
        override fun State.reduce(message: Message): State =
            when (message) {
                is Message.HeaderButtonsVisibleStateChanged -> copy(
                    isHeaderDoneButtonVisible = message.state.hasConfirm,
                    isHeaderResetButtonVisible = message.state.hasReset
                )
                is Message.HeaderTitleChanged -> copy(headerTitle = message.title)
                is Message.HeaderTitleStyleChanged -> copy(headerTitleStyle = message.style)
                is Message.HeaderBackButtonVisibleChanged -> copy(isHeaderBackButtonVisible = message.isVisible)
            }
    }
}
