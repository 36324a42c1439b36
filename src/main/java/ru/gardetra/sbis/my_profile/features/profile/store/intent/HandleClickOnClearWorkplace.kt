package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.my_profile.features.contacts.store.LocationState
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Реализация намерения, означающая клик пользователя по кнопке очистки поля места работы.
 */
internal object HandleClickOnClearWorkplace : ClearLocationIntent() {
    /**
     * Empties the workplace and marks it unmodified. editInProgress stays true only until the response
     * is dispatched.
     */
    override fun startClearProcess(currentState: LocationState): LocationState =
        currentState.copy(workplace = "",  workplaceInEdit = false, editInProgress = true)

    /**
     * On failure the workplace returns to oldWorkplace, and the city is left as it is.
     */
    override fun rollbackLocation(currentState: LocationState): LocationState =
        currentState.copy(workplace = currentState.oldWorkplace)

    /**
     * Sends the current city together with an empty workplace, so the request keeps the city
     * unchanged.
     */
    override suspend fun callClearLocation(
        currentState: LocationState,
        repository: ProfileRepository
    ): CommandResult? = repository.editLocation(currentState.city, "")
}
