/*
 * Exposes the account-settings controller's import-contacts flag and data-refreshed event, taking
 * the controller from the DependencyProvider on each access.
 */
package ru.gardetra.sbis.profile.controllers

import java.util.HashMap

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerCallback
import ru.gardetra.sbis.profiles.generated.ProfileSettingsController

/**
 * Реализация обертки над контроллером настроек аккаунта.
 * Контроллер берется из [DependencyProvider] при каждом обращении.
 */
internal class ProfileSettingsControllerWrapperImpl(
    private val profileSettingsController: DependencyProvider<ProfileSettingsController>
) : ProfileSettingsControllerWrapper {

    /**
     * Not cached: every read fetches the controller again.
     */
    override val needImportContactsFromPhone: Boolean
        get() = profileSettingsController.get().needImportContactsFromPhone

    /**
     * Wraps the Kotlin lambda in the platform callback class and hands the Subscription from
     * subscribe straight back to the caller.
     */
    override fun subscribeDataRefreshedEvent(onEvent: (HashMap<String, String>?) -> Unit): Subscription =
        profileSettingsController.get().dataRefreshed().subscribe(
            object : DataRefreshedProfileSettingsControllerCallback() {
                // The callback receives a non-null map, which the nullable lambda parameter
                // accepts unchanged.
                override fun onEvent(params: HashMap<String, String>) = onEvent(params)
            }
        )
}
