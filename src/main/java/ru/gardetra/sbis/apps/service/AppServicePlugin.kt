/*
 * Plugin that exposes AppsService through one feature wrapper backed by a single lazily built
 * AppServiceRepository, and declares no dependencies or customization options.
 */
package ru.gardetra.sbis.apps.service

import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object AppServicePlugin: BasePlugin<Unit>() {

    /**
     * Built on the first request and then shared by every later lookup.
     */
    private val appsService by lazy { AppServiceRepository() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AppsService::class.java) { appsService },
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit

}
