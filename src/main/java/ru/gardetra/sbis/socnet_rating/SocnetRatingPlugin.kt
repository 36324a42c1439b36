/*
 * Registers the socnet_rating module with the plugin system. It exposes SocnetRatingFeature backed
 * by one lazily created implementation. It declares one required and two optional dependencies,
 * whose providers are bound to the fields below through property references. The Dagger singleton
 * component is built on first access from the common component and an object that reads the
 * optional providers. It must not be touched before the required provider is set.
 */
package ru.gardetra.sbis.socnet_rating

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeatureImpl
import ru.gardetra.sbis.socnet_rating.di.common.DaggerSocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingDependency
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent

/** Плагин модуля socnet_rating. */
object SocnetRatingPlugin : BasePlugin<Unit>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    internal val feature: SocnetRatingFeatureImpl by lazy { SocnetRatingFeatureImpl() }

    internal val singletonComponent: SocnetRatingSingletonComponent by lazy {
        val dependency = object : SocnetRatingDependency {
            // Queries the provider on every read, so it yields null while the optional provider is
            // unset.
            override val personCardIntentFactory: PersonCardIntentFactory?
                get() = personCardIntentFactoryProvider?.get()

            override val reviewFeature: ReviewFeature?
                get() = reviewFeatureProvider?.get()
        }
        DaggerSocnetRatingSingletonComponent.factory().create(commonSingletonComponentProvider.get(), dependency)
    }

    /**
     * The lambda always returns the same lazy instance that getFeature returns.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SocnetRatingFeature::class.java) { feature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
        .optional(PersonCardIntentFactory::class.java, ::personCardIntentFactoryProvider)
        .optional(ReviewFeature::class.java, ::reviewFeatureProvider)
        .build()

    override val customizationOptions: Unit = Unit

    /** @SelfDocumented */
    fun getFeature(): SocnetRatingFeature = feature
}
