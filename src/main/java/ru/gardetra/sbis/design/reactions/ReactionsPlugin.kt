/*
 * Registers the reactions feature with the plugin system. The feature is read from a component
 * that is created lazily. A person card intent factory may optionally be supplied as a dependency.
 */
package ru.gardetra.sbis.design.reactions

import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.design.reactions.di.DaggerReactionsFeatureComponent
import ru.gardetra.sbis.design.reactions.di.ReactionsFeatureComponent
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object ReactionsPlugin : BasePlugin<Unit>() {

    /**
     * Set through the property reference given to the optional dependency below, so it may be
     * null.
     */
    internal var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>? = null

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReactionsFeature::class.java) { component.reactionsFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optional(PersonCardIntentFactory::class.java, ::personCardIntentFactory)
        .build()

    /**
     * Built on first access and then reused for every later read.
     */
    internal val component: ReactionsFeatureComponent by lazy {
        DaggerReactionsFeatureComponent.create()
    }

    override val customizationOptions = Unit
}
