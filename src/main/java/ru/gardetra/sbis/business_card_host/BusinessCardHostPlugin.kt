/*
 * Registers the business card host with the plugin system and builds its component from three
 * required features. The plugin system hands each FeatureProvider to a require callback in
 * dependency, which stores it in a lateinit field. singletonComponent reads all three fields, so
 * touching it before every callback has run throws on the unset lateinit. The component gets the
 * domain command provider as is. It also gets an anonymous BusinessCardHostDependency that
 * delegates both fragment-provider interfaces to the features resolved at that moment.
 */
package ru.gardetra.sbis.business_card_host

import ru.gardetra.sbis.business_card_decl.BusinessCardFragmentProvider
import ru.gardetra.sbis.business_card_domain.BusinessCardDomainCommandProvider
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostDependency
import ru.gardetra.sbis.business_card_host.contract.BusinessCardHostFeatureImpl
import ru.gardetra.sbis.business_card_host.di.BusinessCardHostComponent
import ru.gardetra.sbis.business_card_host.di.DaggerBusinessCardHostComponent
import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.business_card_list.contract.BusinessCardListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин хоста визиток: показывает визитку сотрудника или список его визиток. */
object BusinessCardHostPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the require callbacks in dependency; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var businessCardFragmentProvider: FeatureProvider<BusinessCardFragmentProvider>
    private lateinit var businessCardListFragmentProvider: FeatureProvider<BusinessCardListFragmentProvider>
    private lateinit var businessCardDomainCommandProvider: FeatureProvider<BusinessCardDomainCommandProvider>

    /**
     * Built on first access, after the require callbacks below have set the providers.
     */
    internal val singletonComponent: BusinessCardHostComponent by lazy {
        // Because lazy keeps the first successful result, each FeatureProvider.get runs only once,
        // and the component keeps those instances from then on. If the initializer throws, the
        // next access tries again.
        DaggerBusinessCardHostComponent.factory().create(
            businessCardDomainCommandProvider.get(),
            object : BusinessCardHostDependency,
                BusinessCardFragmentProvider by businessCardFragmentProvider.get(),
                BusinessCardListFragmentProvider by businessCardListFragmentProvider.get() {}
        )
    }

    /**
     * The api lambda only creates BusinessCardHostFeatureImpl and reads none of the lateinit
     * fields itself.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BusinessCardHostFeature::class.java) { BusinessCardHostFeatureImpl() }
    )

    /**
     * The order of the require calls has no effect on the component; it needs all three callbacks
     * to have run.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(BusinessCardDomainCommandProvider::class.java) { businessCardDomainCommandProvider = it }
        .require(BusinessCardFragmentProvider::class.java) { businessCardFragmentProvider = it }
        .require(BusinessCardListFragmentProvider::class.java) { businessCardListFragmentProvider = it }
        .build()

    override val customizationOptions = Unit
}
