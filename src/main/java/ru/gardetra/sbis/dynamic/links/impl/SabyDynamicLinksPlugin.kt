/*
 * Registers the deferred links feature: api offers SabyDynamicLinks through a FeatureWrapper whose
 * provider returns one lazily built SabyDynamicLinksImpl. The plugin takes no customization
 * options and declares no dependencies.
 */
package ru.gardetra.sbis.dynamic.links.impl

import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.dynamic.links.impl.datasources.LanguageDataSourceFactory
import ru.gardetra.sbis.dynamic.links.impl.datasources.ScreenResolutionDataSourceFactory
import ru.gardetra.sbis.dynamic.links.impl.datasources.TimeZoneDataSourceFactory
import ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин отложенных (динамических) ссылок.
 */
object SabyDynamicLinksPlugin : BasePlugin<Unit>() {

    /**
     * Built on first request, so the factories and application are touched only then; lazy's
     * default lock keeps concurrent first calls on a single instance.
     */
    private val sabyDynamicLinks: SabyDynamicLinks by lazy {
        // The service is passed as a reference, so DynamicLinkService.instance is read anew on
        // every getDynamicLink call.
        SabyDynamicLinksImpl(
            service = DynamicLinkService::instance,
            language = LanguageDataSourceFactory().create(),
            screenResolution = ScreenResolutionDataSourceFactory(application).create(),
            timeZone = TimeZoneDataSourceFactory().create()
        )
    }

    override val customizationOptions = Unit

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SabyDynamicLinks::class.java) { sabyDynamicLinks }
    )

    override val dependency: Dependency = Dependency.Builder().build()
}
