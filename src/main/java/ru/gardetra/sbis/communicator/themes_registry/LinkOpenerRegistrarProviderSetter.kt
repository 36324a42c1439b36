package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

/**
 * Инициализатор фичи [LinkOpenerRegistrar.Provider] в модуле communicator/themes-registry.
 */
internal val LinkOpenerRegistrarProviderSetter: (FeatureProvider<LinkOpenerRegistrar.Provider>) -> Unit = {
    ThemesRegistryPlugin.linkOpenerRegistrarProvider = it
}
