/*
 * Gathers the store fields that the profile screen needs into one value and builds the ProfileView
 * model from it. Because it is a data class, equal states compare equal, which lets the
 * controller's distinctUntilChanged skip rebuilding for unchanged input.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.features.profile.store.FocusArea
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileState
import ru.gardetra.sbis.persons.PersonName

/** Состояние, объединяющее в себе состояние и параметры [ProfileStore]. */
internal data class MainProfileState(
    val profileState: ProfileState,
    val workPosition: String,
    val motivationIsAvailable: Boolean,
    val salaryIsAvailable: Boolean,
    val businessCardIsAvailable: Boolean,
    val isEdit: Boolean,
    val backPressedIsEnabled: Boolean,
    val currentFocus: FocusArea,
    val headerProfileName: PersonName
) {

    /**
     * The arguments are positional and three of them are adjacent Booleans, so reordering them
     * would still compile but would swap which section is shown.
     */
    fun toModel(backStackEntryCount: Int): ProfileView.Model =
        profileState.toModel(
            isEdit,
            motivationIsAvailable,
            salaryIsAvailable,
            businessCardIsAvailable,
            backStackEntryCount,
            currentFocus,
            headerProfileName,
            workPosition
        )
}
