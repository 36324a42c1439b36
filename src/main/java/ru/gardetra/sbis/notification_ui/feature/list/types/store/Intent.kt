/*
 * Defines the store's intents. Each one does its own work when given the executor's argument
 * bundle: it launches a coroutine on the executor scope, calls the repository on the IO
 * dispatcher, and on success dispatches a Message that sets isOn. Failures are only logged, and
 * the state stays as it was.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal sealed interface Intent {
    fun handle(
        args: NotificationTypesIntentArgs
    )

    data object LoadInitialState: Intent {
        override fun handle(
            args: NotificationTypesIntentArgs
        ) {
            args.apply {
                scope.launch {
                    runCatching {
                        // The repository call runs on the IO dispatcher. The current types come
                        // from getState when this block runs, so they include any reductions made
                        // before it.
                        withContext(ioDispatcher) {
                            repository.getTypesState(getState().types)
                        }
                    }.onSuccess {
                        // The repository's answer replaces isOn as it is.
                        dispatchMessage(Message.ChangeTypesOnState(it))
                    }.onFailure { error ->
                        Timber.e(error)
                    }
                }
            }
        }
    }

    data class ToolbarToggleAction(
        private val isOn: Boolean
    ): Intent {

        override fun handle(
            args: NotificationTypesIntentArgs
        ) {
            args.apply {
                scope.launch {
                    runCatching {
                        withContext(ioDispatcher) {
                            repository.changeTypesState(getState().types, isOn)
                        }
                    }.onSuccess {
                        // The state takes the requested value, not one read back from the
                        // repository, and only after the call succeeds. If the call fails, isOn
                        // keeps its old value.
                        dispatchMessage(Message.ChangeTypesOnState(isOn))
                    }.onFailure { error ->
                        Timber.e(error)
                    }
                }
            }
        }
    }
}
