package ru.gardetra.saby.my

import ru.gardetra.sbis.design.change_theme.contract.ThemeChangeFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик провайдера фрагмента выбора темы.
 */
internal val ThemeChangeFragmentProviderSetter = {
        provider: FeatureProvider<ThemeChangeFragmentProvider> ->
    AppPlugin.themeChangeFragmentProvider = provider
}
