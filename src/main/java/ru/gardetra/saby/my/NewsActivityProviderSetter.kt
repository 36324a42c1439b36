package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик активити для ленты новостей.
 */
internal val NewsActivityProviderSetter = { provider: FeatureProvider<NewsActivityProvider> ->
    AppPlugin.newsActivityProvider = provider
}
