/*
 * Defines the notification list store's intents. Each one reacts to an event through the shared
 * NotificationListIntentArgs: it reads state with getState, changes it with dispatchMessage and
 * sends one-off UI effects with publishLabel. Intents chain through executeIntent: the filter
 * subscription reruns LoadFilter on every repository refresh, and FilterClick turns the chosen
 * option into ChangeFilter. Background work runs on args.scope with ioDispatcher, and LoadFilter
 * moves back to mainDispatcher before touching state.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/** @SelfDocumented */
internal sealed interface Intent {

    /** @SelfDocumented */
    fun handle(
        args: NotificationListIntentArgs,
    )

    /** @SelfDocumented */
    data object StartFilterSubscription : Intent {

        /** @SelfDocumented */
        override fun handle(args: NotificationListIntentArgs) {
            args.startSubscription {
                getLoadFilterJob(args)
            }
        }

        @VisibleForTesting
        private fun getLoadFilterJob(args: NotificationListIntentArgs): Job = args.scope.launch(args.ioDispatcher) {
            // UNDISPATCHED runs the collector at once, up to its first suspension, so refreshes is
            // already being collected before the initial LoadFilter below runs.
            launch(start = CoroutineStart.UNDISPATCHED) {
                args.filterRepository.refreshes.collect {
                    args.executeIntent(LoadFilter)
                }
            }
            // Loads the filter once right away, without waiting for the first refresh.
            args.executeIntent(LoadFilter)
        }
    }

    /** @SelfDocumented */
    data object HandleEventsAfterHiddenMode : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            // Only the offline case produces a label; when connected, nothing happens.
            val isConnected = args.networkUtils.isConnected()
            if (!isConnected) {
                args.publishLabel(Label.HandleNetworkError)
            }
        }
    }

    /** @SelfDocumented */
    data object LoadFilter : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            args.scope.launch(args.ioDispatcher) {
                // A failure reading showRead is swallowed: no message or label is sent, so the
                // previous filter stays in state.
                runCatching {
                    args.filterRepository.showRead
                }.onSuccess { showRead ->
                    handleSuccessFilterLoading(args, showRead)
                }
            }
        }

        private suspend fun handleSuccessFilterLoading(args: NotificationListIntentArgs, isShowRead: Boolean) {
            // For example, showRead true gives ALL and false gives UNREAD_ONLY.
            val filterType = if (isShowRead) NotificationFilterType.ALL else NotificationFilterType.UNREAD_ONLY
            // The state change and the label are sent from the main dispatcher, not from the IO
            // coroutine.
            withContext(args.mainDispatcher) {
                args.dispatchMessage(Message.ChangeFilter(filterType))
                args.publishLabel(Label.ReadFilterChanged(filterType == NotificationFilterType.ALL, true))
            }
        }
    }

    /** @SelfDocumented */
    data class ChangeWaitingDialogVisibility(private val needShow: Boolean) : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            val label = if (needShow) Label.ShowWaitingDialog else Label.HideWaitingDialog
            args.publishLabel(label)
        }
    }

    /** @SelfDocumented */
    data class ListItemFound(private val item: BaseNotificationVM) : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            // Does nothing unless the store is waiting for this item. The flag is cleared before
            // the mass read, so a later found item does not trigger it again.
            if (!args.getState().isWaitingForReadBelowItem) return
            args.dispatchMessage(Message.WaitingForReadBelowItem(false))
            performMassActionIfNeed(args, false) {
                args.repository.readEarlierThan(item.notificationUuid)
            }
        }
    }

    /** @SelfDocumented */
    data class ChangeFilter(private val newFilter: NotificationFilterType) : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            args.dispatchMessage(Message.ChangeFilter(newFilter))
            val needShowRead = newFilter == NotificationFilterType.ALL
            // Saving runs in the background, so the state and label below are updated without
            // waiting for the write to finish.
            args.scope.launch(args.ioDispatcher) {
                /* Сохраняем текущий фильтр списка */
                args.filterRepository.showRead = needShowRead
            }
            args.publishLabel(Label.ReadFilterChanged(needShowRead, needReloadData = true))
        }
    }

    /** @SelfDocumented */
    data object FilterClick : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            // A null filter in state is treated as ALL.
            val currentFilter = args.getState().filter ?: NotificationFilterType.ALL
            val filterItems = args.repository.getFilterOptions(currentFilter) { optionValue ->
                val newFilter = getFilterTypeByOptionValue(optionValue, currentFilter)
                args.executeIntent(ChangeFilter(newFilter))
            }
            args.publishLabel(Label.ShowFilter(filterItems))
        }

        private fun getFilterTypeByOptionValue(
            optionValue: Int,
            currentFilter: NotificationFilterType,
        ): NotificationFilterType {
            // The option value is used as an ordinal of NotificationFilterType. An out-of-range
            // value, such as -1, keeps the current filter, and ChangeFilter still runs with it.
            return if (optionValue in NotificationFilterType.entries.indices) {
                NotificationFilterType.entries[optionValue]
            } else {
                currentFilter
            }
        }
    }

    /** @SelfDocumented */
    data object ReadMenuClick : Intent {

        override fun handle(args: NotificationListIntentArgs) {
            // Each chosen read option is passed to onReadOptionSelected with the same args.
            val readItems = args.repository.getReadOptions { optionValue -> onReadOptionSelected(optionValue, args) }
            args.publishLabel(Label.ShowReadMenu(readItems))
        }
    }

    /** @SelfDocumented */
    data object NavigateBack : Intent {

        override fun handle(args: NotificationListIntentArgs) = args.publishLabel(Label.NavigateBack)
    }
}
