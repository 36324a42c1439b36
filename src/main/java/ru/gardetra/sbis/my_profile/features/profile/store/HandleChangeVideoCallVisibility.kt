/*
 * Persists the video-call availability status through the repository, then either dispatches it as
 * a contacts message or shows the returned error text as a toast.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик интента на смену доступности видеозвонка.
 *
 * @param executor исполнитель.
 */
internal suspend fun ProfileRepository.handleChangeVideoCallVisibility(
    intent: Intent.ContactsIntent.ChangeVideoCallVisibility,
    executor: Executor
) {
    val status = editVideoCallVisibility(intent.status)
    if (status.errorCode == ErrorCode.SUCCESS) {
        // The dispatched status comes from the intent, not from the repository's reply.
        executor.dispatchMessage(Message.ContactsMessage.UpdateVideoCallVisibility(intent.status))
    } else executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
}
