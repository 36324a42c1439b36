/*
 * Builds an MVIKotlin store for one notification, identified by a UUID. The store loads the
 * notification's card, reloads it on matching update events, and turns load failures into labels
 * and empty-view data. On bootstrap the executor shows progress and registers a consumer for three
 * event names. Once the batch subscription is in place, it starts the first load through the
 * ReloadData intent. Loaded cards and errors reach the state only as Message values folded by the
 * reducer, while user-facing error text and the close request leave as labels. The executor holds
 * the subscription manager and disposes it together with itself.
 */
package ru.gardetra.sbis.notification.ui.problememployee.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.emptyNotificationCardVM
import ru.gardetra.sbis.notification.util.NotificationUtil

import timber.log.Timber

/**
 * Фабрика для создания [ProblemEmployeeStore].
 */
class ProblemEmployeeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val subscriptionManager: SubscriptionManager,
    private val readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
    private val errorHandler: ErrorHandler<SimpleInformationView.Content>,
) {

    /**
     * Создает [ProblemEmployeeStore].
     *
     * @param uuid идентификатор текущего ТП.
     */
    fun create(uuid: NotificationUUID): ProblemEmployeeStore =
        object :
            ProblemEmployeeStore,
            Store<ProblemEmployeeStore.Intent, ProblemEmployeeStore.State, ProblemEmployeeStore.Label> by
            storeFactory.create(
                name = "ProblemEmployeeStore",
                initialState = ProblemEmployeeStore.State(uuid),
                bootstrapper = SimpleBootstrapper(Action.LoadData),
                executorFactory = { ExecutorImpl(subscriptionManager, readCommand, errorHandler) },
                reducer = ReducerImpl()
            ) {}

    /**
     * Only the bootstrapper emits LoadData, and it does so once when the store starts, so the
     * event consumer and subscriptions below are set up once per store.
     */
    sealed interface Action {
        object LoadData : Action
    }

    /**
     * Сообщения, порождаемые [Executor], которые обрабатываются в [Reducer].
     */
    sealed interface Message {
        data class Loaded(val data: NotificationCardVM<UniversalBindingItem>) : Message
        data class Progress(val isProgress: Boolean) : Message
        /**
         * Dispatched by handleError for NOT_FOUND errors; the reducer replaces the card with
         * emptyNotificationCardVM().
         */
        object Cleared : Message
        data class Empty(val data: SimpleInformationView.Content) : Message
    }

    /**
     * Обработчик действий пользователя и внутренних событий для [ProblemEmployeeStore].
     */
    class ExecutorImpl(
        private val subscriptionManager: SubscriptionManager,
        private val readCommand: BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>,
        private val errorHandler: ErrorHandler<SimpleInformationView.Content>,
    ) :
        RxJavaExecutor<
                ProblemEmployeeStore.Intent,
                Action,
                ProblemEmployeeStore.State,
                Message,
                ProblemEmployeeStore.Label>() {

        /**
         * Disposing the subscription manager here releases the event subscriptions and the
         * consumer registered in executeAction together with the executor.
         */
        override fun dispose() {
            super.dispose()
            subscriptionManager.dispose()
        }

        override fun executeAction(action: Action, getState: () -> ProblemEmployeeStore.State) {
            when (action) {
                is Action.LoadData -> {
                    dispatch(Message.Progress(true))
                    // Network and generic error events go through handleError just like a failed
                    // load, each with its own LoadDataException type.
                    subscriptionManager.addConsumer { event: EventData ->
                        when {
                            event.isEvent("NotificationNetworkError") ->
                                handleError(getState, LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION))
                            event.isEvent("NotificationError") ->
                                handleError(getState, LoadDataException(LoadDataException.Type.DEFAULT))
                            event.isEvent("NotificationUpdate") -> {
                                // A reload happens only when the event's GUID equals this store's
                                // UUID string and the change is not a READING change.
                                val guid = event.data["GUID"] as String?
                                if (getState().uuid.stringUuid == guid && !isIgnoredEventForSync(event)) {
                                    // Event-driven reloads pass remote = false, which reaches
                                    // readCommand.refresh, and unlike ReloadData they do not
                                    // dispatch Progress(true) first.
                                    loadContent(getState, remote = false)
                                }
                            }
                        }
                    }
                    subscriptionManager
                        .batch()
                        .apply {
                            subscribeOn("NotificationNetworkError")
                            subscribeOn("NotificationError")
                            subscribeOn("NotificationUpdate")
                            // The first load starts only after all three subscriptions are made,
                            // and it goes through the ReloadData intent path, which passes remote
                            // = true and so uses readCommand.read.
                            doAfterSubscribing { executeIntent(ProblemEmployeeStore.Intent.ReloadData) }
                        }
                        .subscribe()
                }
            }
        }

        override fun executeIntent(intent: ProblemEmployeeStore.Intent, getState: () -> ProblemEmployeeStore.State) {
            when (intent) {
                is ProblemEmployeeStore.Intent.ReloadData -> {
                    dispatch(Message.Progress(true))
                    loadContent(getState, remote = true)
                }
                is ProblemEmployeeStore.Intent.ButtonAction -> {
                    // A button without a customAction does nothing.
                    intent.button.customAction?.run()
                }
                ProblemEmployeeStore.Intent.NavigateBack -> publish(ProblemEmployeeStore.Label.CloseScreen)
            }
        }

        /**
         * Получить обсервабл в зависимости от контекста загрузки.
         *
         * @param uuid идентификатор текущего ТП.
         * @param usePrefetch использовать ли prefetch.
         */
        private fun getContentObservable(uuid: NotificationUUID, usePrefetch: Boolean) =
            if (usePrefetch) readCommand.read(uuid) else readCommand.refresh(uuid)

        /**
         * Нужно ли игнорировать [event] об обновлении.
         *
         * @param event событие подписки.
         */
        private fun isIgnoredEventForSync(event: EventData): Boolean =
            event.isEvent("NotificationUpdate") &&
                    NotificationUtil.getChangeTypeFromEvent(event.data) == ChangeType.READING

        /**
         * Загрузка данных ТП.
         *
         * @param getState состояние сторы.
         * @param remote использовать ли prefetch при загрузке.
         */
        private fun loadContent(getState: () -> ProblemEmployeeStore.State, remote: Boolean) =
            serial {
                // remote is passed as usePrefetch: true selects readCommand.read and false selects
                // readCommand.refresh.
                getContentObservable(getState().uuid, remote)
                    .subscribe(
                        {
                            // Progress is turned off before the card arrives, so the reducer keeps
                            // any emptyData at this step, and the Loaded message right after
                            // removes it.
                            dispatch(Message.Progress(false))
                            dispatch(Message.Loaded(it))
                        },
                        {
                            // A NOT_LOADED_YET failure is dropped without touching state, so
                            // isProgress stays as last set and no label is published. Any other
                            // throwable, including one that is not a LoadDataException, goes to
                            // handleError.
                            if ((it as? LoadDataException)?.type != LoadDataException.Type.NOT_LOADED_YET) {
                                handleError(getState, it)
                            }
                        },
                    )
            }

        /**
         * Обработать ошибку [e].
         *
         * @param getState состояние сторы.
         * @param e ошибка.
         */
        private fun handleError(getState: () -> ProblemEmployeeStore.State, e: Throwable) {
            Timber.d(e)
            // Cleared is dispatched before the empty-view check further down, so for NOT_FOUND
            // that check reads the reset card rather than the previously loaded one.
            if ((e as? LoadDataException)?.type == LoadDataException.Type.NOT_FOUND) {
                dispatch(Message.Cleared)
            }
            val errorData = errorHandler.getErrorData(e)
            // The label carries the user message from errorHandler; when that message is null,
            // nothing is published.
            errorData.userMessage?.let {
                publish(ProblemEmployeeStore.Label.LoadingError(it))
            }
            // Empty-view data is applied only while no list items are loaded, so an error arriving
            // over an existing card keeps the card in state and only reports the label.
            errorData.emptyViewData?.also { viewData ->
                if (getState().data.dataList.isEmpty()) {
                    dispatch(Message.Empty(viewData))
                }
            }
            // Progress(false) comes last, and by the reducer rule it keeps the emptyData set just
            // above. Example: after a failed ReloadData the state has isProgress true, Empty sets
            // emptyData, and then Progress(false) clears the flag and leaves emptyData in place.
            dispatch(Message.Progress(false))
        }
    }

    /**
     * Each Message maps to exactly one copy of the state, with no side effects; all loading and
     * event work stays in ExecutorImpl.
     */
    class ReducerImpl : Reducer<ProblemEmployeeStore.State, Message> {

        /**
         * Inside copy, isProgress is the current state's flag, not the message's. emptyData
         * survives a Progress message while a load is already in progress or when progress is
         * turned off. A Progress(false) that follows an error arriving outside a load therefore
         * keeps the empty view that handleError has just set.
         */
        override fun ProblemEmployeeStore.State.reduce(message: Message): ProblemEmployeeStore.State =
            when (message) {
                is Message.Loaded -> copy(data = message.data, emptyData = null)
                is Message.Progress ->
                    copy(
                        isProgress = message.isProgress,
                        emptyData = if (isProgress == true || !message.isProgress) emptyData else null,
                    )
                is Message.Empty -> copy(emptyData = message.data)
                // Only data is reset here; isProgress and emptyData are left to be set by the
                // messages handleError dispatches afterwards.
                Message.Cleared -> copy(data = emptyNotificationCardVM())
            }
    }
}
