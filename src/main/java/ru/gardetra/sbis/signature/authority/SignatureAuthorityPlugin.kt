/*
 * Registers the signature-authority feature with the plugin system by declaring the two interfaces
 * it publishes and the providers it requires, which the dependency builder injects into the
 * lateinit fields. In initialize it wraps those providers in a SignatureAuthorityDependencies
 * object and hands that object, with the application, to SignatureAuthorityFeatureFacade. Facade
 * code that reads dependencies or application therefore works only after initialize has run.
 */
package ru.gardetra.sbis.signature.authority

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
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
     * Filled through the property reference passed to Dependency.Builder.require; reading it
     * before injection throws.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var periodPickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>
    internal lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>

    /**
     * Both wrappers return the same facade object, which implements both published interfaces
     * through delegation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SignatureAuthorityListComponentFactory::class.java) { SignatureAuthorityFeatureFacade },
        FeatureWrapper(ContractorAuthoritiesIntentFactory::class.java) { SignatureAuthorityFeatureFacade },
    )

    /**
     * Besides the five providers stored in fields, requirePersonViewComponent adds one more
     * requirement whose provider this object does not keep.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponent)
        .require(RecipientSelectionProvider::class.java, ::recipientSelectionProvider)
        .require(LoginInterface.Provider::class.java, ::loginInterfaceProvider)
        .require(SbisPeriodPickerFeature::class.java, ::periodPickerFeatureProvider)
        .require(DatePickerFeature::class.java, ::datePickerFeatureProvider)
        .requirePersonViewComponent()
        .build()

    /**
     * The plugin has no customization options, so Unit is used.
     */
    override val customizationOptions: Unit = Unit

    /**
     * No provider is resolved here; get() runs only inside the getters and methods, so resolution
     * waits until a consumer first uses the dependency object.
     */
    override fun initialize() {
        // Each getter reads its provider on every access rather than caching the value.
        val dependency = object : SignatureAuthorityDependencies {
            override val commonSingletonComponent: CommonSingletonComponent
                get() = this@SignatureAuthorityPlugin.commonSingletonComponent.get()
            override val recipientSelectionProviderGetter: RecipientSelectionProvider
                get() = this@SignatureAuthorityPlugin.recipientSelectionProvider.get()
            override val loginInterfaceProvider: LoginInterface.Provider
                get() = this@SignatureAuthorityPlugin.loginInterfaceProvider.get()
            override val periodPickerFeatureProvider: SbisPeriodPickerFeature
                get() = this@SignatureAuthorityPlugin.periodPickerFeatureProvider.get()
            // Goes through recipientSelectionProviderGetter, so every read fetches the provider
            // again and then asks it for its manager.
            override val recipientSelectionResultManager: RecipientSelectionResultManager
                get() = recipientSelectionProviderGetter.recipientSelectionResultManager

            override fun getRecipientSelectionFragment(config: RecipientSelectionConfig): Fragment =
                recipientSelectionProviderGetter.getRecipientSelectionFragment(config)

            override fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig): Intent =
                recipientSelectionProviderGetter.getRecipientSelectionIntent(context, config)

            // The unqualified loginInterfaceProvider resolves to this object's own overriding
            // property rather than the plugin field, so this calls get() on the plugin provider
            // and then reads loginInterface.
            override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.loginInterface

            // This object has no property wrapping the date picker provider, so the plugin field
            // is read and resolved on every call.
            override fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment =
                datePickerFeatureProvider.get().createDatePickerDialogFragment(params)
        }
        // This is the only place the facade is configured, so facade members that use application
        // or dependencies must not run before it.
        SignatureAuthorityFeatureFacade.configure(application, dependency)
    }

}
