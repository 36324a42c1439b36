/*
 * Passes the intent's updated photo straight to the repository and produces no state, message or
 * label.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик [intent] обновления фотографии сотрудника
 */
internal suspend fun handleUpdatePhoto(
    repository: ProfileRepository,
    intent: Intent.UpdatePhoto
) {
    repository.editPhoto(intent.updatedPhoto)
}
