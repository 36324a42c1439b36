package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Установщик контроллера открытия ссылок.
 */
internal val OpenLinkControllerProviderSetter = {
        provider: FeatureProvider<OpenLinkController.Provider> ->
    AppPlugin.openLinkControllerProvider = provider
}
