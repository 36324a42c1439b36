package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.my_profile.features.contacts.store.LocationState
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Реализация намерения, означающая клик пользователя по кнопке очистки поля города.
 */
internal object HandleClickOnClearCity : ClearLocationIntent() {
    /**
     * Empties the city and marks it unmodified. editInProgress stays true only until the response is
     * dispatched.
     */
    override fun startClearProcess(currentState: LocationState): LocationState =
        currentState.copy(city = "", cityInEdit = false, editInProgress = true)

    /**
     * On failure the city returns to oldCity, and the workplace is left as it is.
     */
    override fun rollbackLocation(currentState: LocationState): LocationState =
        currentState.copy(city = currentState.oldCity)

    /**
     * Sends an empty city together with the current workplace, so the request keeps the workplace
     * unchanged.
     */
    override suspend fun callClearLocation(
        currentState: LocationState,
        repository: ProfileRepository
    ): CommandResult? = repository.editLocation("", currentState.workplace)
}
