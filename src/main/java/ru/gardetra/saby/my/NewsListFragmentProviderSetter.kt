package ru.gardetra.saby.my

import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Установщик фрагмента ленты новостей.
 */
internal val NewsListFragmentProviderSetter = { provider: FeatureProvider<NewsListFragmentProvider> ->
    AppPlugin.newsListFragmentProvider = provider
}
