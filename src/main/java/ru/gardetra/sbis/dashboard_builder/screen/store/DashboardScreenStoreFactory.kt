/*
 * Creates an MVIKotlin store for the dashboard screen. The bootstrapper sends LoadBodyStream when
 * the store starts. The executor then builds a widget body stream from the request and
 * configuration, stores it in state as the widget source and connects the service to it. Later
 * intents switch swipe-back availability based on the overlay navigation count, or request
 * scroll-to-top through the optional scroll helper and a published label. State changes only
 * through the reducer, which copies State with the new source or swipe-back flag.
 */
package ru.gardetra.sbis.dashboard_builder.screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.dashboard_builder.DashboardBuilder
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStore.Intent
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStore.Label
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStore.State
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream
import javax.inject.Inject

/**
 * Фабрика [DashboardScreenStore].
 */
internal class DashboardScreenStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val scrollHelper: ScrollHelper?
) {

    /**
     * Создаёт экземпляр [DashboardScreenStore] с указанными параметрами.
     *
     * @param request       Параметры команды открытия экрана.
     * @param configuration Конфигурация дашборда.
     * @param service       Сервис дашборда, подключаемый к потоку обновления.
     */
    fun create(
        request: DashboardRequest,
        configuration: DashboardConfiguration,
        service: DashboardStatefulService
    ): DashboardScreenStore =
        object : DashboardScreenStore, Store<Intent, State, Label> by storeFactory.create(
            name = DashboardScreenStore::class.java.name,
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Action.LoadBodyStream),
            executorFactory = {
                ExecutorImpl(request, configuration, service, scrollHelper)
            },
            reducer = ReducerImpl()
        ) {}

    /**
     * Holds the per-screen inputs given to create; scope is the executor's coroutine scope, so the
     * service's stream connection is bound to the store's lifetime.
     */
    class ExecutorImpl(
        private val request: DashboardRequest,
        private val configuration: DashboardConfiguration,
        private val service: DashboardStatefulService,
        private val scrollHelper: ScrollHelper?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.LoadBodyStream -> {
                    // The stream is built synchronously on the executor's thread before anything
                    // is dispatched.
                    val bodyStream: WidgetBodyStream = DashboardBuilder.build(request, configuration)
                    // Dispatching first puts the stream into state as the widget source before the
                    // service is connected to it.
                    dispatch(Message.StreamLoaded(bodyStream))
                    service.connectToStream(scope, bodyStream)
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.UpdateSwipeBackAvailability -> {
                    // Swipe-back is allowed only when no overlay navigation is open; for example,
                    // a count of 2 gives false and a count of 0 gives true.
                    val available = intent.overlayNavigationCount == 0
                    // Compares with the current state so repeated intents with the same outcome do
                    // not produce identical state copies.
                    if (getState().swipeBackAvailable != available) {
                        dispatch(Message.SwipeBackAvailabilityChanged(available))
                    }
                }
                Intent.ScrollToTop -> {
                    // When no scroll helper is injected, the fake scroll event is skipped but the
                    // label is still published, so the view can still scroll.
                    scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                    publish(Label.ScrollToTop)
                }
            }
        }

    }

    class ReducerImpl : Reducer<State, Message> {

        /**
         * Each message replaces exactly one State field through copy and leaves the others
         * unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.StreamLoaded -> {
                copy(source = WidgetSource.BodyStream(msg.stream))
            }
            is Message.SwipeBackAvailabilityChanged -> copy(swipeBackAvailable = msg.available)
        }

    }

    /**
     * Internal actions, triggered only by the bootstrapper.
     */
    sealed interface Action {

        /** Загрузить поток обновления дашборда. */
        data object LoadBodyStream : Action
    }

    /**
     * Results the executor sends to the reducer; no other code path changes state.
     */
    sealed interface Message {

        /** Завершена загрузка потока обновления дашборда. */
        class StreamLoaded(val stream: WidgetBodyStream) : Message

        /** Изменилась возможность свайпа для возврата назад. */
        class SwipeBackAvailabilityChanged(val available: Boolean) : Message

    }

}
