/*
 * Persists the full-or-partial birthday display flag through the repository, then either
 * dispatches it to the store or shows the returned error text as a toast.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик интента на смену формата отображения дня рождения.
 *
 * @param executor исполнитель.
 */
internal suspend fun ProfileRepository.handleChangeBirthdayFormatVisibility(
    intent: Intent.AboutMeIntent.ChangeBirthdayFormatVisibility,
    executor: Executor
) {
    val status = editBirthdayFullVisibility(intent.isFull)
    // Store state changes only on SUCCESS; any other code keeps the previous flag.
    if (status.errorCode == ErrorCode.SUCCESS) {
        executor.dispatchMessage(Message.ChangeBirthdayFormatVisibility(intent.isFull))
    } else executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
}
