/*
 * Declares a plugin that publishes no features of its own and requires two providers, one for a
 * news list fragment and one for a news activity. The dependency description is built lazily, and
 * its require callbacks store each resolved provider in a lateinit field. Those fields stay unset
 * until the plugin system invokes the callbacks.
 */
package ru.gardetra.sbis.news_main_screen_addon

import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для создания [NewsMainScreenAddon].
 *
 * Позволяет добавить ленту событий в главное приложение.
 */
public object NewsMainScreenAddonPlugin : BasePlugin<Unit>() {

    public override val customizationOptions: Unit = Unit

    /**
     * Reading either provider before its require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>
    internal lateinit var newsActivityProvider: FeatureProvider<NewsActivityProvider>

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(NewsListFragmentProvider::class.java) { provider ->
                newsListFragmentProvider = provider
            }
            .require(NewsActivityProvider::class.java) { provider ->
                newsActivityProvider = provider
            }
            .build()
    }

    /**
     * Empty, because the plugin publishes no features.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()
}
