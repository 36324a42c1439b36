package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper

/** Инициализация фичи [ProfileSettingsControllerWrapper.Provider]. */
internal val ProfileSettingsControllerWrapperProviderSetter: (FeatureProvider<ProfileSettingsControllerWrapper.Provider>?) -> Unit  = {
    ThemesRegistryPlugin.profileSettingsControllerWrapperFeatureProvider = it
}
