/*
 * Saves contact, private info and credentials concurrently, waits for all three, then picks one
 * outcome. If every result is null, editing is cancelled with the current state. Otherwise the
 * first failure is shown as a toast, checked in the order credentials, private info, contact. Only
 * when none failed is the profile card reloaded and applied, and the keyboard hidden.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик применения редактирования, сохраняет изменения по каждому из полей
 * по завершению всех корутин проверяем результат на успешность
 * если всё ок, то публикуем редактирование
 */
internal suspend fun CoroutineScope.handleApplyEditing(
    executor: Executor,
    repository: ProfileRepository,
    state: ProfileStore.State
) {
    // Each save starts in the receiver scope, so the three run in parallel.
    val deferredSaveContact = async { saveContactAsync(state, repository) }
    val deferredSavePrivateInfo = async { savePrivateInfoAsync(state, repository) }
    val deferredSaveCredentials = async { saveCredentialsAsync(state, repository) }
    val resultSaveContact = deferredSaveContact.await()
    val resultSavePrivateInfo = deferredSavePrivateInfo.await()
    val resultSaveCredentials = deferredSaveCredentials.await()
    if (resultSaveContact == null && resultSavePrivateInfo == null && resultSaveCredentials == null) {
        executor.executeIntent(
            Intent.EditIntent.CancelEditing,
            { state }
        )
    } else if (resultSaveCredentials != null && resultSaveCredentials.errorCode != ErrorCode.SUCCESS) {
        // Credentials are checked first, so only their message shows when several saves failed.
        executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(resultSaveCredentials.errorMessage)))
    } else if (resultSavePrivateInfo != null && resultSavePrivateInfo.errorCode != ErrorCode.SUCCESS) {
        executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(resultSavePrivateInfo.errorMessage)))
    } else if (resultSaveContact != null && resultSaveContact is ChangeProfileContactResult.Error) {
        // A contact failure is detected by the Error type rather than an error code, and its text
        // is used as is.
        executor.publishLabel(ProfileStore.Label.ShowToast(resultSaveContact.message))
    } else {
        val personCard = repository.loadProfileFromCache(state.personUuid)
        executor.dispatchMessage(Message.EditMessage.ApplyEditing(personCard))
        executor.publishLabel(ProfileStore.Label.HideKeyboard)
    }
    // Runs after whichever branch was taken and clears the saving flag.
    executor.dispatchMessage(Message.UpdateSavingState(false))
}
