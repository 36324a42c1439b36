package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Сохранить измененные данные пользователя.
 *
 * @param state Текущее состояние стора.
 * @param repository репозиторий, на который идёт прокси
 */
private suspend fun saveCredentialsAsync(state: ProfileStore.State, repository: ProfileRepository): CommandStatus? {
    val oldName = state.oldState?.profileState?.profileName
    val newName = state.profileState.profileName
    // The name is sent only when it differs from the old one; with no old state it counts as
    // changed, and null means no request.
    return if (newName != oldName) repository.editName(newName.lastName, newName.firstName, newName.patronymicName)
    else null
}
