/*
 * Registers the business card feature with the plugin system. It publishes a business card
 * fragment provider and declares two required features. The dependency builder hands in providers
 * for those features through callbacks that fill the lateinit fields. Those providers are read
 * only when singletonComponent is first used, so they must be delivered before that. The lazy
 * Dagger component is then built once, from the common singleton component and a dependency
 * object.
 */
package ru.gardetra.sbis.business_card

import ru.gardetra.sbis.business_card.contract.BusinessCardDependency
import ru.gardetra.sbis.business_card.contract.BusinessCardFeature
import ru.gardetra.sbis.business_card.di.BusinessCardComponent
import ru.gardetra.sbis.business_card.di.DaggerBusinessCardComponent
import ru.gardetra.sbis.business_card_company_chooser.contract.BusinessCardCompanyChooserFragmentProvider
import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object BusinessCardPlugin : BasePlugin<Unit>() {

    /**
     * Assigned by the require callback in dependency; reading it before that callback runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var businessCardCompanyChooserFragmentProvider: FeatureProvider<BusinessCardCompanyChooserFragmentProvider>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Kotlin's lazy builds this once, on first access, so the providers' get calls run at that
     * moment and not at plugin creation.
     */
    internal val singletonComponent: BusinessCardComponent by lazy {
        DaggerBusinessCardComponent.factory().create(
            commonSingletonComponentProvider.get(),
            object : BusinessCardDependency, BusinessCardCompanyChooserFragmentProvider
            by businessCardCompanyChooserFragmentProvider.get() {}
        )
    }

    /**
     * The lambda creates the implementation of the published interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BusinessCardFragmentProvider::class.java) { BusinessCardFeature() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(BusinessCardCompanyChooserFragmentProvider::class.java) { businessCardCompanyChooserFragmentProvider = it }
        .build()

    override val customizationOptions = Unit
}
