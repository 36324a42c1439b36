/*
 * Registers the business card list feature with the plugin system and assembles the list's
 * singleton Dagger component from features that other plugins provide. The dependency block
 * declares three required features. Each require callback stores the provider it receives in a
 * lateinit field, and the lazy singletonComponent later reads all three. The api set exposes
 * BusinessCardListFragmentProvider, backed by a new BusinessCardListFeature each time its lambda
 * runs.
 */
package ru.gardetra.sbis.business_card_list

import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListDependency
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListFeature
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListFragmentProvider
import ru.gardetra.sbis.business_card_list.di.BusinessCardListComponent
import ru.gardetra.sbis.business_card_list.di.DaggerBusinessCardListComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин списка визиток. */
object BusinessCardListPlugin : BasePlugin<Unit>() {

    /**
     * Each of these is set only by its require callback. Touching singletonComponent before all
     * three callbacks have run throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var businessCardDomainCommandProvider: FeatureProvider<BusinessCardDomainCommandProvider>
    private lateinit var businessCardFragmentProvider: FeatureProvider<BusinessCardFragmentProvider>

    /**
     * Built on first access, after the require callbacks below have set the providers.
     */
    internal val singletonComponent: BusinessCardListComponent by lazy {
        // The anonymous object satisfies BusinessCardListDependency by delegating every
        // BusinessCardFragmentProvider member to the instance fetched here, which happens once,
        // when the component is built.
        DaggerBusinessCardListComponent.factory().create(
            commonSingletonComponentProvider.get().resourceProvider,
            businessCardDomainCommandProvider.get(),
            object : BusinessCardListDependency,
                BusinessCardFragmentProvider by businessCardFragmentProvider.get() {}
        )
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BusinessCardListFragmentProvider::class.java) { BusinessCardListFeature() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(BusinessCardDomainCommandProvider::class.java) { businessCardDomainCommandProvider = it }
        .require(BusinessCardFragmentProvider::class.java) { businessCardFragmentProvider = it }
        .build()

    override val customizationOptions = Unit
}
