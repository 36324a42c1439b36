/*
 * Routes each store label with a LabelArgs bundle built from the controller's stores, back-pressed
 * callback and dialogs helper plus the profile fragment.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

internal class MainLabelHandler(
    private val controller: ProfileController,
    private val fragment: MyProfileFragment,
) {
    fun handle(label: ProfileStore.Label) {
        // hostStore.value is read on every call, so the current host store is used.
        label.routeWith(
            ProfileStore.LabelArgs(
                controller.store,
                controller.hostStore.value,
                fragment,
                controller.onBackPressedCallback,
                controller.dialogsHelper
            )
        )
    }
}
