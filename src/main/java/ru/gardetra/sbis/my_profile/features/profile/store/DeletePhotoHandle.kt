package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработать удаление фото пользователя.
 *
 * @param repository репозиторий для выполнения запроса.
 */
private suspend fun handleDeletePhoto(repository: ProfileRepository) {
    // No store state changes here; only the repository request runs.
    repository.deletePhoto()
}
