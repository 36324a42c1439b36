/*
 * Registers the comment plugin's dependencies and builds its Dagger singleton component from them.
 * The dependency builder's callbacks store the providers the plugin framework supplies: two
 * required and three optional. The singleton component is created lazily from those stored
 * providers, so the callbacks must have run before it is first read. The plugin exposes no
 * features of its own through its API.
 */
package ru.gardetra.sbis.socnet_comment

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_comment.di.DaggerSocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent

object SocnetCommentPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback in dependency; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>
    /**
     * Optional dependencies start as null and stay null when no provider is supplied, so the
     * matching getters in singletonComponent then return null.
     */
    private var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    private var reactionsFeatureProvider: FeatureProvider<ReactionsFeature>? = null
    private var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    /**
     * Created once, on first access. The common component is fetched a single time here, but each
     * feature getter below calls its provider again on every read.
     */
    internal val singletonComponent: SocnetCommentSingletonComponent by lazy {
        // Зависимости берутся из провайдеров при каждом обращении
        val dependency = object : SocnetCommentDependency {
            override val complainFragmentFeature: ComplainFragmentFeature
                get() = complainFragmentFeatureProvider.get()

            override val complainServiceProvider: ComplainService.Provider?
                get() = complainServiceFeatureProvider?.get()

            override val reviewFeature: ReviewFeature?
                get() = reviewFeatureProvider?.get()

            override val reactionsFeature: ReactionsFeature?
                get() = reactionsFeatureProvider?.get()
        }
        // The common component is resolved at this moment, so its provider must already be set.
        DaggerSocnetCommentSingletonComponent.factory()
            .create(commonSingletonComponentProvider.get(), dependency)
    }

    /**
     * Each require or optional callback only stores the provider it receives. Nothing is resolved
     * until singletonComponent is first used.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ComplainFragmentFeature::class.java) { complainFragmentFeatureProvider = it }
        .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
        .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        .optional(ReactionsFeature::class.java) { reactionsFeatureProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions = Unit
}
