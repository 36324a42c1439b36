package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileState
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.persons.PersonName

/** Время, через которое обновляется состояние поля ввода в About Me. */
private const val ABOUT_ME_TEXT_DEBOUNCE_MS = 500L

/** Преобразовать состояние [ProfileStore] в состояние, пригодное для отображения. */
private fun ProfileStore.State.toMainProfileState() =
    MainProfileState(
        profileState,
        workInfoState.workPosition,
        motivationIsAvailable,
        salaryIsAvailable,
        businessCardIsAvailable,
        isEdit,
        backPressedIsEnabled,
        currentFocus,
        if (isEdit) oldState?.profileState?.profileName ?: profileState.profileName else profileState.profileName
    )
