/*
 * Resolves the video monitoring player configuration: an optional dependency callback stores the
 * config provider, and the config is read from that provider lazily on first access, otherwise the
 * default is used.
 */
package ru.gardetra.sbis.videomonitoring

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.videomonitoring.contract.VideoMonitoringPlayerConfig

/**
 * Плагин для получения конфигурации плеера.
 */
object VideoMonitoringPlayerPlugin : BasePlugin<Unit>() {

    private var playerConfigProvider: FeatureProvider<VideoMonitoringPlayerConfig>? = null

    /**
     * Computed only once, so a read made before the provider is stored keeps the default from then
     * on.
     */
    internal val config: VideoMonitoringPlayerConfig by lazy {
        playerConfigProvider?.get() ?: VideoMonitoringPlayerConfig.default
    }

    /**
     * Exposes no features to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .optional(VideoMonitoringPlayerConfig::class.java) { provider -> playerConfigProvider = provider }
        .build()

    override val customizationOptions: Unit = Unit
}
