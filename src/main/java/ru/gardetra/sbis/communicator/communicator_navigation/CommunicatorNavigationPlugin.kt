/*
 * Wires the communicator navigation module into the plugin system. It publishes the three router
 * providers, all served by CommunicatorNavigationFacade. It also collects the features navigation
 * needs: the person card provider is required, while mail, verification, news and web view are
 * optional. After initialization it packs these into one CommunicatorNavigationDependency for the
 * facade and starts CommunicatorRouterImpl, which reads that dependency back through the facade
 * whenever it opens a screen.
 */
package ru.gardetra.sbis.communicator.communicator_navigation

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter
import ru.gardetra.sbis.communicator.communicator_navigation.contract.CommunicatorNavigationDependency
import ru.gardetra.sbis.communicator.communicator_navigation.navigation.CommunicatorRouterImpl
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.mail.MailViewFragmentFactory
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин навигации коммуникатора: предоставляет роутеры реестра тем, информации о диалоге и переписки.
 */
object CommunicatorNavigationPlugin : BasePlugin<Unit>() {

    /**
     * Being required, it is set before doAfterInitialize calls get on it; reading the lateinit
     * earlier would throw.
     */
    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    /**
     * Optional providers stay null when the app lacks the feature, and the dependency object then
     * exposes null for it.
     */
    private var mailCreationProvider: FeatureProvider<MailCreationProvider>? = null
    private var mailViewFragmentFactoryProvider: FeatureProvider<MailViewFragmentFactory>? = null
    private var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>? = null
    private var newsActivityProvider: FeatureProvider<NewsActivityProvider>? = null
    private var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null

    /**
     * All three router providers are answered by the same facade object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommunicatorThemesRouter.Provider::class.java) { CommunicatorNavigationFacade },
        FeatureWrapper(CommunicatorDialogInformationRouter.Provider::class.java) { CommunicatorNavigationFacade },
        FeatureWrapper(CommunicatorConversationRouter.Provider::class.java) { CommunicatorNavigationFacade }
    )

    /**
     * Built lazily, so the callbacks that fill the fields are registered only when the plugin
     * system first reads dependency.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .optional(MailCreationProvider::class.java) { mailCreationProvider = it }
            .optional(MailViewFragmentFactory::class.java) { mailViewFragmentFactoryProvider = it }
            .optional(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
            .optional(NewsActivityProvider::class.java) { newsActivityProvider = it }
            .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .build()
    }

    override val customizationOptions = Unit

    override fun doAfterInitialize() {
        // Each provider is resolved once, after all plugins are initialized.
        CommunicatorNavigationFacade.configure(
            object : CommunicatorNavigationDependency, PersonCardProvider by personCardProvider.get() {
                // The plugin field is qualified because inside this object the bare name would
                // refer to the property being declared. The verification and news lines are
                // qualified for the same reason, while fields with other names, such as
                // mailViewFragmentFactoryProvider, need no qualifier.
                override val mailCreationProvider = this@CommunicatorNavigationPlugin.mailCreationProvider?.get()
                // ?.get() yields null when the optional feature was not provided.
                override val mailViewFragmentFactory = mailViewFragmentFactoryProvider?.get()
                override val verificationFragmentProvider =
                    this@CommunicatorNavigationPlugin.verificationFragmentProvider?.get()
                override val newsActivityProvider = this@CommunicatorNavigationPlugin.newsActivityProvider?.get()
                override val webViewFeature = webViewFeatureProvider?.get()
            }
        )
        // init runs after configure, so the facade already holds the dependency once the router
        // has an activity tracker to open screens with.
        CommunicatorRouterImpl.init(application)
    }
}
