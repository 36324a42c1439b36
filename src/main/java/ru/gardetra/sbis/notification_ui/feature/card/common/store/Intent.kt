package ru.gardetra.sbis.notification_ui.feature.card.common.store

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.PresetAction
import ru.gardetra.sbis.notification_ui.util.isCardUpdate

/**
 * Specifies items for addressing from Store
 */
internal sealed interface Intent {
    fun handle(args: BaseCardIntentArgs)

    data object NavigateBack : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            args.publishLabel(Label.CloseScreen)
        }
    }

    data class UpdateNotification(private val uuid: NotificationUUID, private val params: Map<String, Any>) : Intent {
        override fun handle(args: BaseCardIntentArgs) {
            args.repository.update(uuid, params)
        }
    }

    data class ReloadData(private val remote: Boolean) : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            args.runLoadingAction { getLoadingJob(args, remote) }
        }
    }

    data object CancelPush : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            val state = args.getState()

            args.publishLabel(
                Label.CancelPush(state.contentUuid, state.eventUuid)
            )
        }
    }

    data object StartDataSubscription : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            args.startSubscription { getSubscriptionJob(args) }
        }

        /**
         * Prepare job that collects information about updates of the current notification via repository.
         */
        private fun getSubscriptionJob(
            args: BaseCardIntentArgs
        ) = args.scope.launch(args.ioDispatcher) {
            val repository = args.repository

            launchImmediate {
                repository.dataRefreshes.collect { data ->
                    withContext(args.mainDispatcher) {
                        if (isCardUpdate(data)) {
                            val state = args.getState()

                            // Events for other notifications are dropped. Only this card's GUID
                            // triggers a reload.
                            if (state.isSameEntity(data["GUID"])) {
                                // Reloads caused by events use the local data, with remote =
                                // false.
                                args.executeIntent(ReloadData(false))
                            }
                        }
                    }
                }
            }

            launchImmediate {
                repository.updates.collect { data ->
                    withContext(args.mainDispatcher) {
                        val state = args.getState()
                        // Updates are also skipped when isIgnoredEventForSync matches them, even
                        // if the GUID matches.
                        if (state.isSameEntity(data["GUID"]) && !isIgnoredEventForSync(data)) {
                            args.executeIntent(ReloadData(false))
                        }
                    }
                }
            }

            launchImmediate {
                repository.networkErrors.collect {
                    withContext(args.mainDispatcher) {
                        args.handleError(
                            LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
                        )
                    }
                }
            }

            launchImmediate {
                repository.errors.collect {
                    withContext(args.mainDispatcher) {
                        args.handleError(
                            LoadDataException(LoadDataException.Type.DEFAULT)
                        )
                    }
                }
            }

            // The first load goes to the remote source. It is issued only after the four
            // collectors above are launched.
            args.executeIntent(ReloadData(true))
        }

        /**
         * Creates new coroutine and runs it
         *
         * @param action is suspend action that will be performed in coroutine
         */
        private fun CoroutineScope.launchImmediate(action: suspend () -> Unit) {
            // UNDISPATCHED runs each collector in the current thread up to its first suspension,
            // so collection has already begun when ReloadData(true) below is executed.
            launch(start = CoroutineStart.UNDISPATCHED) {
                action()
            }
        }
    }

    data class ButtonAction(private val button: NotificationButtonVM) : Intent {

        override fun handle(args: BaseCardIntentArgs) {
            // Branch order sets the priority. Only the first non-null action of the button runs,
            // so fragmentAction wins over customAction, params and presetAction.
            when {
                button.fragmentAction != null -> {
                    args.publishLabel(Label.PerformFragmentAction(button.fragmentAction))
                }
                button.customAction != null -> {
                    button.customAction.run()
                }
                button.params != null -> {
                    val state = args.getState()
                    // The button params are sent as an update for the current state's contentUuid.
                    args.executeIntent(UpdateNotification(state.contentUuid, button.params.get()))
                }
                button.presetAction != null -> {
                    // Only CLOSE_NOTIFICATION is handled here, and it closes the screen.
                    when (button.presetAction) {
                        PresetAction.CLOSE_NOTIFICATION -> {
                            args.executeIntent(NavigateBack)
                        }
                    }
                }
            }
        }
    }
}
