/*
 * Registers a plugin that exposes no API and takes an optional link-opener provider, storing it
 * for SabyLinkify, which reads it lazily on its first link insertion to choose SabyUrlSpan over
 * FixedURLSpan.
 */
package ru.gardetra.sbis.linkify

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Зависимостью передается контроллер открытия ссылок,
 * если вы хотите использовать [ru.gardetra.sbis.linkify.SabyLinkify]
 * в режиме открытия ссылок через веб или через [OpenLinkController].
 */
object SabyLinkifyPlugin : BasePlugin<Unit>() {

    /**
     * Stays null when no provider is supplied, so SabyLinkify falls back to FixedURLSpan.
     */
    internal var linkOpenerControllerProvider:
            FeatureProvider<OpenLinkController.Provider>? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * The optional callback assigns the provider when the plugin system supplies it.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(OpenLinkController.Provider::class.java) {
            linkOpenerControllerProvider = it
        }
        .build()

    override val customizationOptions = Unit
}
