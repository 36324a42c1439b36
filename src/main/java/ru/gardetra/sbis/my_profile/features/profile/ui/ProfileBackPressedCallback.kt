package ru.gardetra.sbis.my_profile.features.profile.ui

import androidx.activity.OnBackPressedCallback
import ru.gardetra.sbis.my_profile.features.profile.store.Intent

/**
 * Колбек обработки системное кнопки "назад" контроллера.
 *
 * @see OnBackPressedCallback
 *
 * @property controller контроллер
 */
class ProfileBackPressedCallback(
    private val controller: ProfileController
) : OnBackPressedCallback(true) {

    /**
     * Enabled from construction, so it consumes every back press while registered. The store
     * decides how navigation back happens.
     */
    override fun handleOnBackPressed() {
        controller.store.accept(Intent.NavigateBack(true))
    }
}
