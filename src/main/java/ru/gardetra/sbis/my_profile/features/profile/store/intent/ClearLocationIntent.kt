/*
 * Clears the city or workplace optimistically: subclasses choose the field through
 * startClearProcess, rollbackLocation and callClearLocation, and handle fixes the order of steps.
 * handle dispatches the cleared state at once, removes focus and hides the keyboard. It then calls
 * the repository on the main dispatcher. On success it dispatches the cleared state; on error it
 * dispatches a rolled-back state and shows an error notification. The editInProgress flag blocks a
 * second clear until the first response is handled.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.contacts.store.ContactsState
import ru.gardetra.sbis.my_profile.features.contacts.store.LocationState
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Реализация намерения, означающая клик пользователя по кнопке очистки поля города или места работы.
 */
internal abstract class ClearLocationIntent : LocationIntent {

    /**
     * Returns the state shown before the server answers; the guard in handle only works if this
     * sets editInProgress to true.
     */
    abstract fun startClearProcess(currentState: LocationState): LocationState

    /**
     * Builds the state dispatched when the server reports an error, starting from the already
     * cleared state.
     */
    abstract fun rollbackLocation(currentState: LocationState): LocationState

    /**
     * Only a CommandResult.Error counts as failure in handle, so a null or any other result is
     * treated as success.
     */
    abstract suspend fun callClearLocation(
        currentState: LocationState,
        repository: ProfileRepository
    ): CommandResult?

    override fun handle(args: IntentArgs) {
        val executor = args.executor
        val locationState = args.state.contactsState.locationState

        // A clear is still waiting for its response, so this click is dropped.
        if (locationState.editInProgress) return

        val updatedLocationState =
            getStateWithClearedLocationAndDispatchInStore(executor, locationState)
        clearFocusAndHideKeyboard(executor)
        // Stays false on error and becomes true only on success; it is passed as the second
        // argument of the final UpdateLocation.
        var oldStateIsNeeded = false

        // Runs on Dispatchers.Main, so the result messages and the error label are sent from the
        // main thread.
        args.scope.launch(Dispatchers.Main) {
            // Receives the cleared state, so the request carries the emptied field together with
            // the other field as currently shown.
            val response = callClearLocation(updatedLocationState, args.repository)

            val resultState: LocationState
            if (response is CommandResult.Error) {
                showErrorNotification(executor, response.msg)
                // Rolls back from the cleared state, so only the cleared field gets its old value
                // back; the other field keeps the value that was sent.
                resultState = rollbackLocation(updatedLocationState)
            } else {
                oldStateIsNeeded = true
                resultState = updatedLocationState
            }

            // editInProgress is reset to false in both branches. The flag set by startClearProcess
            // lasts only until the response arrives.
            executor.dispatchMessage(
                Message.ContactsMessage.UpdateLocation(
                    resultState.copy(editInProgress = false),
                    oldStateIsNeeded
                )
            )
        }
    }

    /**
     * Passes every argument unchanged to the inherited implementation.
     */
    override fun switchSelectedContact(
        state: ContactsState,
        uuid: UUID,
        flag: Boolean,
        flagOverride: Boolean?,
        dispatch: (Message) -> Unit
    ) = super.switchSelectedContact(state, uuid, flag, flagOverride, dispatch)

    private fun getStateWithClearedLocationAndDispatchInStore(
        executor: Executor,
        locationState: LocationState
    ): LocationState = startClearProcess(locationState).also {
        // Dispatched before the request starts, so the field is empty on screen straight away.
        executor.dispatchMessage(
            Message.ContactsMessage.UpdateLocation(it)
        )
    }

    private fun clearFocusAndHideKeyboard(executor: Executor) {
        // Focus is removed from every area before the keyboard is hidden.
        executor.dispatchMessage(Message.SetFocus(FocusArea.NONE))
        executor.publishLabel(ProfileStore.Label.HideKeyboard)
    }

    /**
     * The server message is shown as literal text, not as a string resource.
     */
    private fun showErrorNotification(executor: Executor, errorMsg: String) {
        executor.publishLabel(
            createErrorNotificationLabel(UiText.StringText(errorMsg))
        )
    }
}
