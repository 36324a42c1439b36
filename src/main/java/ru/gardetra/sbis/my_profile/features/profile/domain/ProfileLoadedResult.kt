/*
 * Carries one outcome of a profile load: a loaded card with a refresh flag, a network failure, or
 * any other failure with text for display.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.utils.UiText

/**
 * Результат загрузки данных профиля
 */
sealed interface ProfileLoadedResult {
    class SuccessLoaded(
        val profile: PersonCard,
            // Данные загружены при обновлении (рефреше)
        val fromRefresh: Boolean = false,
    ) : ProfileLoadedResult

    object NetworkError : ProfileLoadedResult

    class OtherError(val uiText: UiText) : ProfileLoadedResult
}
