package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**  Имплементация сеттера фичи для сервиса навигации. */
internal val NavigationServiceProviderSetter: (FeatureProvider<NavigationService>?) -> Unit =
    { ThemesRegistryPlugin.navigationServiceProvider = it }
