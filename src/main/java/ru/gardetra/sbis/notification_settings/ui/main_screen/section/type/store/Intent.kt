/*
 * Defines the intents of the notification type section, each handling itself through handle with
 * the executor and settings manager carried in NotificationSettingsTypeSectionIntentArgs. Handlers
 * act in three ways: they dispatch messages to the executor, publish labels, or launch coroutines
 * in the executor's scope. Settings work runs off the main thread. Results are switched back to
 * Dispatchers.Main before they reach the executor. OnStop and OnRenderChanged toggle the same
 * data-change notification flag, setting and clearing it.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import androidx.annotation.VisibleForTesting
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Интенты секции типов уведомлений.
 */
internal sealed interface Intent {
    /**
     * Общая логика обработки интента.
     */
    fun handle(args: NotificationSettingsTypeSectionIntentArgs)

    /**
     * Подгрузка UI-данных.
     */
    data object RefreshAction : Intent {

        // Builds the subscription coroutine on ioDispatcher inside the executor's scope; the
        // dispatcher is a parameter so it can be replaced. Because collect suspends until its flow
        // completes, the stub flow is collected only after the data-change flow has finished.
        @VisibleForTesting
        internal fun getSubscriptionJob(
            executor: NotificationSettingsTypeSectionExecutor,
            getDataChangeEventFlow: () -> Flow<DataChange<UniversalBindingItem>>,
            getStubFactoryFlow: () -> Flow<StubViewContent>,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO
        ): Job = executor.provideCoroutineScope().launch(ioDispatcher) {
            // Подписка на событие изменения данных для построения списка или компоновки заглушки.
            getDataChangeEventFlow().collect { change ->
                withContext(Dispatchers.Main) {
                    // Each data change becomes a Loaded message, dispatched on the main thread.
                    executor.dispatchMessage(Message.Loaded(change))
                }
            }
            // Each stub content becomes an Empty message, also dispatched on the main thread.
            getStubFactoryFlow().collect { content ->
                withContext(Dispatchers.Main) {
                    executor.dispatchMessage(Message.Empty(content))
                }
            }
        }

        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            // The executor supplies both flow factories to this lambda, and the lambda returns the
            // Job that getSubscriptionJob started.
            args.executor.startSubscription { getDataChangeEventFlow, getStubFactoryFlow ->
                getSubscriptionJob(args.executor, getDataChangeEventFlow, getStubFactoryFlow)
            }
        }
    }

    /**
     * Публикует лейбл на открытие экрана для настройки уведомления данного типа.
     */
    data class OpenTypeScreenAction(val typeData: NotificationTypeData) : Intent {
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            val executor = args.executor

            // Перед открытием экрана типа уведомления сохраняем изменения.
            executor.executeIntent(SaveChanges)
            // The label carries the same typeData the intent was created with.
            executor.publishLabel(Label.OpenTypeScreen(typeData))
        }
    }

    /**
     * Интент срабатывает при изменении состояний переключателей типов уведомлений.
     *
     * @param notificationType идентификатор типа уведомления.
     * @param isEnabled новое состояние переключателя.
     */
    data class TypeToggleAction(
        val notificationType: UUID,
        val isEnabled: Boolean
    ) : Intent {
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            val executor = args.executor
            // Runs on the executor's action dispatcher. A thrown exception is caught by
            // runCatching, so the launched coroutine does not fail. Only an exception with a
            // non-null localizedMessage produces a LoadingError label, which is published on the
            // main thread.
            executor.provideCoroutineScope().launch(executor.provideActionDispatcher()) {
                runCatching {
                    args.settingsManager.setEnabledNotify(isEnabled, notificationType)
                }.exceptionOrNull()?.localizedMessage?.let { message ->
                    withContext(Dispatchers.Main) {
                        executor.publishLabel(Label.LoadingError(message))
                    }
                }
            }
        }
    }

    /**
     * Выставляет признак необходимости уведомлять об изменениях данных.
     */
    data object OnStop : Intent {
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            // Sets the flag to true when the section stops.
            args.executor.dispatchMessage(Message.NeedNotifyDataChanges(true))
        }
    }

    /**
     * После отрисовки экрана сбрасывает признак необходимости уведомлять об изменениях данных.
     */
    data object OnRenderChanged : Intent {
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            // Clears the flag set by OnStop.
            args.executor.dispatchMessage(Message.NeedNotifyDataChanges(false))
        }
    }

    /**
     * Сохранение отложенных изменений настроек уведомлений.
     */
    data object SaveChanges : Intent {
        override fun handle(args: NotificationSettingsTypeSectionIntentArgs) {
            // No dispatcher is passed, so the save runs in the scope's own context.
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.saveChanges()
            }
        }
    }
}
