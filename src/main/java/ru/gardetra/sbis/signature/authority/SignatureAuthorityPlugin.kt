package ru.gardetra.sbis.signature.authority

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Точка входа в плагин и управление жизненным циклом. */
object SignatureAuthorityPlugin : BasePlugin<Unit>() {
    /**
     * These lateinit fields are filled through the property references passed to the Dependency
     * builder below. Reading one before that throws.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    /**
     * Both published features resolve to the same facade object. It delegates each interface to
     * its own implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SignatureAuthorityListComponentFactory::class.java) { SignatureAuthorityFeatureFacade },
        FeatureWrapper(ContractorAuthoritiesIntentFactory::class.java) { SignatureAuthorityFeatureFacade },
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponent)
        .require(RecipientSelectionProvider::class.java, ::recipientSelectionProvider)
        .require(LoginInterface.Provider::class.java, ::loginInterfaceProvider)
        .require(SbisPeriodPickerFeature::class.java, ::periodPickerFeatureProvider)
        .requirePersonViewComponent()
        .build()

    override val customizationOptions: Unit = Unit

    override fun initialize() {
        // Each getter reads its provider on every access rather than caching the value. The
        // getOrThrow getters fail when the feature is absent.
        val dependency = object : SignatureAuthorityDependencies {
            override val commonSingletonComponent: CommonSingletonComponent
                get() = this@SignatureAuthorityPlugin.commonSingletonComponent.get()
            override val recipientSelectionProviderGetter: RecipientSelectionProvider
                get() = this@SignatureAuthorityPlugin.recipientSelectionProvider.getOrThrow()
            override val loginInterfaceProvider: LoginInterface.Provider
                get() = this@SignatureAuthorityPlugin.loginInterfaceProvider.getOrThrow()
            override val periodPickerFeatureProvider: SbisPeriodPickerFeature
                get() = this@SignatureAuthorityPlugin.periodPickerFeatureProvider.getOrThrow()
        }
        // The facade's application and dependencies stay uninitialized until this call.
        SignatureAuthorityFeatureFacade.configure(application, dependency)
    }

}
