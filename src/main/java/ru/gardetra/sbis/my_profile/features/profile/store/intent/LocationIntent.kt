/*
 * Drives editing of the profile's location, meaning a city for a physical person and a workplace
 * otherwise. A click on the location opens one field for editing, keeps its previous value and
 * moves focus to it. Update intents then change the text, but only while that field is open. A
 * save sets editInProgress and sends both values through repository.editLocation in a coroutine.
 * When the request finishes, editInProgress is cleared, and on success edit mode also ends. The
 * editInProgress flag is shared by all four intents, and each one does nothing while a save is
 * running.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.contacts.store.LocationState
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.Message.ContactsMessage
import ru.gardetra.sbis.my_profile.features.profile.store.Message.SetFocus
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Интенты, связанные с местоположением.
 *
 * @see ContactsIntent
 */
internal sealed interface LocationIntent : ContactsIntent {

    /**
     * Обновление города.
     */
    data class UpdateCity(private val newCity: String) : LocationIntent {

        override fun handle(args: IntentArgs) {
            args.run {
                val locationState = state.contactsState.locationState

                // Typing is dropped unless HandleClickOnLocation has opened the city field and no
                // save is running. For example, with cityInEdit = false the new text is lost.
                if (!locationState.cityInEdit || locationState.editInProgress) return

                // The whole location state is copied with only the city replaced, so the other
                // fields and edit flags stay as they were.
                executor.dispatchMessage(
                    ContactsMessage.UpdateLocation(
                        locationState.copy(city = newCity)
                    )
                )
            }
        }
    }

    /**
     * Обновление места работы.
     */
    data class UpdateWorkplace(private val newWorkplace: String) : LocationIntent {

        override fun handle(args: IntentArgs) {
            args.run {
                val locationState = state.contactsState.locationState

                // This uses the same guard as the city update, applied to the workplace field.
                if (!locationState.workplaceInEdit || locationState.editInProgress) return

                executor.dispatchMessage(
                    ContactsMessage.UpdateLocation(
                        locationState.copy(workplace = newWorkplace)
                    )
                )
            }
        }
    }

    /**
     * Обработка нажатия на локацию.
     */
    object HandleClickOnLocation : LocationIntent {

        override fun handle(args: IntentArgs) {
            args.run {
                val locationState = state.contactsState.locationState
                // If there is no contacts configuration, the click has no effect at all.
                val configuration = configuration.contactsConfiguration ?: return

                if (locationState.editInProgress) {
                    return
                }
                // Physical persons edit the city and everyone else edits the workplace. Each
                // branch returns early when the configuration forbids that edit. The current value
                // is copied into oldCity or oldWorkplace before edit mode is switched on.
                val (updatedLocationState, focusArea) = if (state.isPhysic) {
                    if (!configuration.canPhysicEditCity) return
                    locationState.copy(oldCity = locationState.city, cityInEdit = true) to FocusArea.CITY
                } else {
                    if (!configuration.canEditWorkplace) return

                    locationState.copy(
                        oldWorkplace = locationState.workplace,
                        workplaceInEdit = true
                    ) to FocusArea.WORKPLACE
                }

                // The state with the open field is dispatched first, and then focus moves to the
                // area chosen by the branch.
                executor.dispatchMessage(ContactsMessage.UpdateLocation(updatedLocationState))
                executor.dispatchMessage(SetFocus(focusArea))
            }
        }
    }

    /**
     * Отправка на сервер данных о местоположении.
     */
    object HandleClickOnSaveLocation : LocationIntent {

        /**
         * Shows an error popup with the server's message and clears only editInProgress. Because
         * the city and workplace edit flags stay set, the field remains open for another attempt.
         */
        private fun Executor.processError(
            locationState: LocationState,
            result: CommandResult.Error
        ) {
            publishLabel(createErrorNotificationLabel(UiText.StringText(result.msg)))
            dispatchMessage(
                ContactsMessage.UpdateLocation(
                    newLocationState = locationState.copy(
                        editInProgress = false
                    )
                )
            )
        }

        /**
         * Closes all edit flags, passes true as the second argument of UpdateLocation, clears
         * focus and hides the keyboard.
         */
        private fun Executor.processSuccess(locationState: LocationState) {
            dispatchMessage(
                ContactsMessage.UpdateLocation(
                    newLocationState = locationState.copy(
                        editInProgress = false,
                        workplaceInEdit = false,
                        cityInEdit = false
                    ),
                    true
                )
            )
            dispatchMessage(SetFocus(FocusArea.NONE))
            publishLabel(ProfileStore.Label.HideKeyboard)
        }

        /**
         * Marks a save as running. Every intent in this file then returns early until processError
         * or processSuccess clears the flag.
         */
        private fun Executor.dispatchStartEditProcess(locationState: LocationState) {
            dispatchMessage(
                ContactsMessage.UpdateLocation(
                    newLocationState = locationState.copy(
                        editInProgress = true
                    )
                )
            )
        }

        override fun handle(args: IntentArgs) {
            args.run {
                val locationState = state.contactsState.locationState

                if (locationState.editInProgress) {
                    return
                }

                // The flag is set synchronously before the coroutine is launched. A second save
                // click is therefore rejected even if it arrives before the request starts.
                executor.dispatchStartEditProcess(locationState)

                // Dispatchers.Main.immediate runs the block at once when the caller is already on
                // the main thread. The result handlers receive the location state read from state
                // after the request, not the locationState captured above.
                scope.launch(Dispatchers.Main.immediate) {
                    val result = repository.editLocation(
                        city = state.contactsState.locationState.city,
                        workplace = state.contactsState.workplace
                    )

                    when (result) {
                        is CommandResult.Error -> executor.processError(state.contactsState.locationState, result)
                        is CommandResult.Success -> executor.processSuccess(state.contactsState.locationState)
                    }
                }
            }
        }
    }
}
