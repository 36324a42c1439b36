/*
 * Plugin object that wires the web viewer module into the plugin system. The dependency builder
 * hands it providers of the features it needs, which it keeps in fields. The api set hands other
 * plugins lambdas that build its features lazily, on first request. The Dagger component is also
 * built on first access and reads those stored providers through an anonymous dependency object,
 * so the dependency callbacks must have run before anything touches the component's dependencies.
 */
package ru.gardetra.sbis.webviewer

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider
import ru.gardetra.sbis.toolbox_decl.logging.DiagnosticSourceProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer.api.WebViewFeatureImpl
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency
import ru.gardetra.sbis.webviewer.contract.WebViewerFeature
import ru.gardetra.sbis.webviewer.contract.WebViewerFeatureImpl
import ru.gardetra.sbis.webviewer.di.DaggerWebViewerSingletonComponent
import ru.gardetra.sbis.webviewer.di.WebViewerSingletonComponent
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин просмотра веб-страниц.
 *
 * API плагина:
 * - [WebViewFeature]
 * - [WebViewerFeature]
 * - [DocWebViewerFeature]
 * - [DiagnosticSourceProvider]
 */
object WebViewerPlugin : BasePlugin<Unit>() {

    /**
     * Set by the matching require callbacks in dependency; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    internal lateinit var applicationInfoFeatureProvider: FeatureProvider<ApplicationInfoProvider>
    internal lateinit var sbisWebViewFactoryProvider: FeatureProvider<SbisWebViewFactory>
    /**
     * Stays null when no provider of the optional link-share feature is registered.
     */
    internal var linkShareFragmentFeatureProvider: FeatureProvider<LinkShareFragmentProvider>? = null

    /**
     * DI-компонент модуля, создаётся при первом обращении.
     */
    val webViewerComponent: WebViewerSingletonComponent by lazy {
        // Each getter below asks its provider again on every access instead of caching, so the
        // component sees whatever the provider returns at that moment.
        DaggerWebViewerSingletonComponent.factory().create(object : WebViewerDependency {
            override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().loginInterface
            override fun apiService(): ApiService = apiServiceProvider.get().apiService()
            override val applicationInfoProvider: ApplicationInfoProvider
                get() = applicationInfoFeatureProvider.get()
            override val webViewFactory: SbisWebViewFactory
                get() = sbisWebViewFactoryProvider.get()
            override val linkShareFragmentProvider: LinkShareFragmentProvider?
                get() = linkShareFragmentFeatureProvider?.get()
        })
    }

    private val webViewFeature: WebViewFeature by lazy { WebViewFeatureImpl() }

    /**
     * One instance, wrapping the shared web view feature, answers both WebViewerFeature and
     * DocWebViewerFeature requests below.
     */
    private val webViewerFeature: WebViewerFeatureImpl by lazy { WebViewerFeatureImpl(webViewFeature) }

    /**
     * Wrappers hold lambdas, so nothing is built until a feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WebViewFeature::class.java) { webViewFeature },
        FeatureWrapper(WebViewerFeature::class.java) { webViewerFeature },
        FeatureWrapper(DocWebViewerFeature::class.java) { webViewerFeature },
        FeatureWrapper(DiagnosticSourceProvider::class.java) { UserAgentDiagnosticSourceProvider(application) }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .require(ApplicationInfoProvider::class.java) { applicationInfoFeatureProvider = it }
        .require(SbisWebViewFactory::class.java) { sbisWebViewFactoryProvider = it }
        .optional(LinkShareFragmentProvider::class.java) { linkShareFragmentFeatureProvider = it }
        .build()

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit
}
