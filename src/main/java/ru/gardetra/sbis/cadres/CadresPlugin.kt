/*
 * Registers the Cadres module as a plugin. It asks for the common singleton component and keeps
 * the provider it is handed. It then exposes the module's feature interfaces, which come from a
 * component that is only built when first needed.
 */
package ru.gardetra.sbis.cadres

import ru.gardetra.sbis.cadres.di.CadresComponent
import ru.gardetra.sbis.cadres.di.CadresSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.person_decl.motivation.cadres.ui.CadresFragmentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин модуля "Кадры"
 */
@ExcludeFromCoverageGenerated
object CadresPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback below; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Built on first access, so the dependency must already be resolved by then; the same
     * component instance is reused afterwards.
     */
    internal val singletonComponent: CadresComponent by lazy {
        CadresSingletonComponentInitializer().init(commonSingletonComponentProvider.get())
    }

    /**
     * Both entries resolve through the same cadresFeature() call, so requests for either interface
     * get the object the component returns.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CadresFeature::class.java) { singletonComponent.cadresFeature() },
        FeatureWrapper(CadresFragmentsProvider::class.java) { singletonComponent.cadresFeature() },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            commonSingletonComponentProvider = it
        }
        .build()

    override val customizationOptions: Unit = Unit
}
