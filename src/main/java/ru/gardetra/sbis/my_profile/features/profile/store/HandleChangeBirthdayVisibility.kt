/*
 * Persists the birthday visibility value through the repository, then either dispatches it to the
 * store or shows the returned error text as a toast.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository

/**
 * Обработчик интента на смену видимости дня рождения.
 *
 * @param executor исполнитель.
 */
internal suspend fun ProfileRepository.handleChangeBirthdayVisibility(
    intent: Intent.AboutMeIntent.ChangeBirthdayVisibility,
    executor: Executor
) {
    val status = editBirthdayVisibility(intent.visibility)
    // Only SUCCESS updates store state; any other code keeps the previous visibility.
    if (status.errorCode == ErrorCode.SUCCESS) {
        executor.dispatchMessage(Message.ChangeBirthdayVisibility(intent.visibility))
    } else executor.publishLabel(ProfileStore.Label.ShowToast(UiText.StringText(status.errorMessage)))
}
