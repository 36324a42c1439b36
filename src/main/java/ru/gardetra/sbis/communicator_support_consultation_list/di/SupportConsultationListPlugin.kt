/*
 * Registers the consultation list module as a plugin. It publishes the fragment factory feature,
 * which is taken from a lazily built Dagger component, and declares no dependencies or
 * customization.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object SupportConsultationListPlugin : BasePlugin<Unit>() {

    override val api = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(SupportConsultationListFragmentFactory::class.java) { component.getFeature() },
    )

    /**
     * Built on first access, so the Dagger graph is created only when the feature supplier in api
     * first runs.
     */
    internal val component: SupportRequestsListComponent by lazy { DaggerSupportRequestsListComponent.create() }

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
