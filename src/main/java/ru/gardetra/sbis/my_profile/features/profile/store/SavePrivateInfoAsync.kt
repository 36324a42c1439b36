/*
 * Sends the birthday, gender and about-me text to the repository only when one of them differs
 * from the old state, otherwise returns null.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Сохранить измененные данные пользователя.
 *
 * @param state Текущее состояние стора.
 * @param repository репозиторий, на который идёт прокси
 */
private suspend fun  savePrivateInfoAsync(state: ProfileStore.State, repository: ProfileRepository): CommandStatus? {
    val oldAboutMeState = state.oldState?.aboutMeState
    val aboutMeState = state.aboutMeState
    // Without oldState the first comparison fails, so every field is sent, with a null gender sent
    // as Gender.UNKNOWN.
    return if (oldAboutMeState?.aboutMeDesc == aboutMeState.aboutMeDesc
            && oldAboutMeState.birthdayDate == aboutMeState.birthdayDate
            && oldAboutMeState.gender == aboutMeState.gender) {
        null
    } else repository.editPrivateInfo(state.aboutMeState.birthdayDate?.time,
        state.aboutMeState.gender ?: Gender.UNKNOWN,
        state.aboutMeState.aboutMeDesc)
}
