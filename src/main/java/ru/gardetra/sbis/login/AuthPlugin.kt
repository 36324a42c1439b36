/*
 * Wires the login feature into the plugin system. It collects the features it needs from other
 * plugins and exposes login, session, cookie, account and launch-step features to them. It also
 * starts background work once initialization finishes. Callbacks in the `dependency` builder fill
 * the provider fields, and the lazy `singletonComponent`, built from those fields and the
 * customization options, backs most exported features. Because most members are lazy, nothing
 * heavy is built until a consumer first asks for a feature or `doAfterInitialize` runs.
 * `customizationOptions` must be set before `dependency` is first read, since that read decides
 * whether discovery is required.
 */
package ru.gardetra.sbis.login

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.launch.coordinator.decl.steps.AuthOrLockLaunchStep
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.ConsentThirdTerm
import ru.gardetra.sbis.login.common.utils.GeneralAuthUiConfig
import ru.gardetra.sbis.login.common.utils.ScreenAuthWatcher
import ru.gardetra.sbis.login.contract.AuthAccessDispatcherImpl
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.di.LoginSingletonComponentInitializer
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.mainscreen.config.EntryScreenConfig
import ru.gardetra.sbis.login.step.AuthOrLockStep
import ru.gardetra.sbis.login.utils.OnDemandAuthFactoryImpl
import ru.gardetra.sbis.network_native.apiservice.api.SessionIdProvider
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.CookieManagerProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerPendingLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.AuthInterceptor
import ru.gardetra.sbis.verification_decl.ServerUrlActualizer
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.UserStateActualizer
import ru.gardetra.sbis.verification_decl.auth.auth_code.AuthCodeLoginActivityProvider
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.login.CurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoadCurrentPersonalAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.OnDemandAuthFactory
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider
import ru.gardetra.sbis.verification_decl.login.PersonalAccounts
import ru.gardetra.sbis.verification_decl.login.PersonalAccountsExcludePrivate
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.version_checker_decl.VersionsFetcher
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Singleton object whose fields and lazy values live for the whole process and are read directly
 * by `AuthPluginDependency` and both actualizer classes.
 */
object AuthPlugin : BasePlugin<AuthPlugin.CustomizationOptions>() {

    /**
     * Required dependencies are held in lateinit fields that the `require` callbacks in
     * `dependency` assign. Reading one before those callbacks run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    /**
     * Optional dependencies are nullable and stay null when no plugin supplies the feature, so
     * every reader goes through `?.get()` and must handle the absent case.
     */
    internal var verFetcher: FeatureProvider<VersionsFetcher>? = null
    internal lateinit var agreementsFeatureProvider: FeatureProvider<AgreementsProvider>
    internal var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null
    internal lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    internal var discoveryFeatureProvider: FeatureProvider<DiscoveryFeature>? = null
    internal var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>? =
        null
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? =
        null
    internal var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>? =
        null
    internal var linkOpenerPendingLinkFeatureProvider: FeatureProvider<LinkOpenerPendingLinkFeature>? =
        null
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    internal var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>? =
        null
    internal var verificationEventProvider: FeatureProvider<VerificationEventProvider>? =
        null
    internal var authCodeLoginActivityProvider: FeatureProvider<AuthCodeLoginActivityProvider>? =
        null
    internal var socialFeatureProvider: FeatureProvider<SocialFeature>? = null
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? =
        null
    internal var lockFeatureProvider: FeatureProvider<LockScreenFeature>? = null
    internal var webViewerProvider: FeatureProvider<WebViewFeature>? = null
    internal var languageFeatureProvider: FeatureProvider<LanguageFeature>? = null
    internal var msalFeatureProvider: FeatureProvider<MsalFeature.Provider>? = null
    internal var loggingFeatureProvider: FeatureProvider<LoggingFeature>? = null
    internal var themesProvider: FeatureProvider<ThemesProvider>? = null
    internal var sabyDynamicLinksFeatureProvider: FeatureProvider<SabyDynamicLinks>? =
        null
    internal lateinit var authInterceptorProvider: FeatureProvider<AuthInterceptor>


    override val customizationOptions = CustomizationOptions()
    /**
     * True only when the optional ThemesProvider dependency was not supplied; it is computed on
     * each read from the current field value.
     */
    internal val isThemeFeatureAbsent: Boolean
        get() = themesProvider == null

    private val authAccessDispatcher: AuthAccessDispatcherImpl by lazy {
        createAuthAccessDispatcher()
    }
    /**
     * The lock feature is read once, when this step is first built, and passed in as null if that
     * optional dependency is absent.
     */
    private val authStep: AuthOrLockStep by lazy {
        AuthOrLockStep(
            singletonComponent.interactor,
            singletonComponent.loginInterface,
            lockFeatureProvider?.get()
        )
    }
    private val cookieManagerProvider: CookieManagerProvider by lazy {
        createCookieManagerProvider()
    }
    /**
     * Builds its own AuthOrLockStep instead of reusing `authStep`, so on-demand authentication and
     * the launch coordinator hold separate step instances made from the same interactor and login
     * interface.
     */
    private val onDemandAuthFactory: OnDemandAuthFactoryImpl by lazy {
        OnDemandAuthFactoryImpl(
            AuthOrLockStep(
                singletonComponent.interactor,
                singletonComponent.loginInterface,
                lockFeatureProvider?.get()
            )
        )
    }
    /**
     * The singleton component, InvitationHandle and the auth event collector all share this scope.
     * Work launched in it runs on the IO dispatcher, and the SupervisorJob keeps a failing child
     * from cancelling its siblings.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("AuthPluginScope"))
    }

    /**
     * Both actualizers reach `singletonComponent` through this object, so creating them is cheap
     * and the component is only built when one of them first actualizes.
     */
    private val userStateActualizer: UserStateActualizerImpl by lazy { UserStateActualizerImpl() }

    private val serverUrlActualizer: ServerUrlActualizerImpl by lazy { ServerUrlActualizerImpl() }

    /**
     * Провайдер [LoginInterface].
     */
    private val loginInterfaceProvider = object : LoginInterface.Provider {
        override fun getLoginInterface(): LoginInterface = singletonComponent.loginInterface
    }

    /**
     * Supplies the session token and returns an empty string rather than null when the login
     * interface has no token. It reads through `loginInterfaceProvider`, so the first call builds
     * `singletonComponent`.
     */
    private val sessionIdProvider = object : SessionIdProvider {

        override fun getTokenId(): String = loginInterfaceProvider.loginInterface.token.orEmpty()

    }

    /**
     * Built on first access from the application, both plugins' options, a dependency adapter, the
     * shared scope and the auth interceptor. `application` and `authInterceptorProvider` must
     * already be set by then, so no exported feature that touches the component may be requested
     * before dependencies are resolved.
     */
    internal val singletonComponent: LoginSingletonComponent by lazy {
        val authPluginDependency = AuthPluginDependency()
        val componentInitializer = LoginSingletonComponentInitializer()
        componentInitializer.createComponent(
            application = application,
            options = customizationOptions,
            commonOptions = AuthCommonPlugin.customizationOptions,
            dependency = authPluginDependency,
            scope = scope,
            authInterceptor = authInterceptorProvider.get()
        )
    }

    /**
     * Non-null only when both the link opener registrar and the handler creator are supplied. If
     * either optional feature is absent, no InvitationHandle is built and `subscribeOnInvitations`
     * does nothing.
     */
    internal val invitationHandle: InvitationHandle? by lazy {
        val linkOpenHandlerCreator = linkOpenHandlerCreatorProvider?.get()?.linkOpenerHandlerCreator
        val linkOpenerRegistrar = linkOpenerRegistrarProvider?.get()?.linkOpenerRegistrar
        if (linkOpenerRegistrar != null && linkOpenHandlerCreator != null) {
            InvitationHandle(
                handlerCreator = linkOpenHandlerCreator,
                registrar = linkOpenerRegistrar,
                scope = scope
            )
        } else {
            null
        }
    }

    private fun createAuthAccessDispatcher() = AuthAccessDispatcherImpl()

    private fun createCookieManagerProvider(): CookieManagerProvider = object : CookieManagerProvider {}

    /**
     * Converts the RxJava events observable to a Flow and logs each event through the component's
     * crashlytics logger. Collection runs in `scope` until the observable completes or the scope
     * is cancelled, and the returned Job is that collector.
     */
    private fun subscribeOnAuthEvent(): Job {
        val logger = singletonComponent.crashlytics
        return singletonComponent.loginInterface.eventsObservable
            .asFlow()
            .onEach { logger.logEvent(it) }
            .launchIn(scope)
    }

    private fun subscribeOnInvitations() {
        invitationHandle?.create()
    }


    /**
     * Several interfaces here resolve to the same login interface held by `singletonComponent`, so
     * consumers of CurrentAccount, PersonalAccounts, AuthEventsObservableProvider and the other
     * account features all share one object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ChangeAccountInteractor.Provider::class.java) {
            // The provider body reads `singletonComponent.interactor` on each call rather than
            // capturing it once; the LockInteractor provider below works the same way.
            ChangeAccountInteractor.Provider { singletonComponent.interactor }
        },
        FeatureWrapper(LoginInterface::class.java) { singletonComponent.loginInterface },

        FeatureWrapper(LoginInterface.Provider::class.java) { loginInterfaceProvider },

        FeatureWrapper(SessionIdProvider::class.java) { sessionIdProvider },
        FeatureWrapper(CookieManager::class.java) { singletonComponent.cookieManager },
        FeatureWrapper(CookieManagerProvider::class.java) { cookieManagerProvider },

        FeatureWrapper(AuthAccessDispatcher::class.java) { authAccessDispatcher },

        FeatureWrapper(CurrentAccount::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(CurrentPersonalAccount::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(LoadCurrentPersonalAccount::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(PersonalAccountsExcludePrivate::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(PersonalAccounts::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(AuthEventsObservableProvider::class.java) { singletonComponent.loginInterface },
        FeatureWrapper(OnHostChangedEventProvider::class.java) { singletonComponent.hostInteractor },
        FeatureWrapper(AuthHostFragmentProvider::class.java) { singletonComponent.rootScreenProvider },
        FeatureWrapper(BaseLoginSingletonComponent::class.java) { singletonComponent },
        FeatureWrapper(AuthOrLockLaunchStep::class.java) { authStep },
        FeatureWrapper(OnDemandAuthFactory::class.java) { onDemandAuthFactory },
        FeatureWrapper(GeneralAuthUiConfig::class.java) { customizationOptions.uiConfig },
        FeatureWrapper(LockInteractor.Provider::class.java) {
            LockInteractor.Provider { singletonComponent.interactor }
        },
        FeatureWrapper(UserStateActualizer::class.java) { userStateActualizer },
        FeatureWrapper(ServerUrlActualizer::class.java) { serverUrlActualizer },
    )

    /**
     * Lazy, so it is built only on first read. Required entries assign lateinit fields, optional
     * entries assign nullable ones, and `requirePersonViewComponent` adds the person view
     * component as a further requirement.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .require(NetworkUtils::class.java) { networkUtilsProvider = it }
            .require(AgreementsProvider::class.java) { agreementsFeatureProvider = it }
            .require(AuthInterceptor::class.java) { authInterceptorProvider = it }
            .requirePersonViewComponent()
            .optional(VersionsFetcher::class.java) { verFetcher = it }
            .optional(BarcodeReaderFeature::class.java) { barcodeReaderFeatureProvider = it }
            .optional(AuthCodeLoginActivityProvider::class.java) { authCodeLoginActivityProvider = it }
            .optional(VerificationEventProvider::class.java) { verificationEventProvider = it }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .optional(WebViewFeature::class.java) { webViewerProvider = it }
            .optional(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .optional(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
            .optional(SocialFeature::class.java) { socialFeatureProvider = it }
            .optional(LockScreenFeature::class.java) { lockFeatureProvider = it }
            .optional(LanguageFeature::class.java) { languageFeatureProvider = it }
            .optional(MsalFeature.Provider::class.java) { msalFeatureProvider = it }
            .optional(LoggingFeature::class.java) { loggingFeatureProvider = it }
            .optional(ThemesProvider::class.java) { themesProvider = it }
            .optional(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .optional(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .optional(LinkOpenerPendingLinkFeature::class.java) { linkOpenerPendingLinkFeatureProvider = it }
            .optional(SabyDynamicLinks::class.java) { sabyDynamicLinksFeatureProvider = it }
            .apply {
                // Discovery becomes a required dependency only if `autoDiscoveryVisible` is true
                // when this lazy value is first built; otherwise `discoveryFeatureProvider` stays
                // null. Changing the option after `dependency` has been read has no effect here.
                if (customizationOptions.autoDiscoveryVisible)
                    require(DiscoveryFeature::class.java) { discoveryFeatureProvider = it }
            }.build()
    }

    /**
     * Runs after plugin initialization. It starts event logging, optional screen auth monitoring
     * and invitation handling, then starts the interactor last; if the interactor is null, nothing
     * is started. Each step reads `singletonComponent`, so this is where the component gets built
     * if no consumer asked for it earlier.
     */
    override fun doAfterInitialize() {
        subscribeOnAuthEvent()
        // Enabled by default; when on, auth state is watched on all screens through the
        // component's session interactor and session state controller.
        if (customizationOptions.autoMonitorAuthOnAllScreens) {
            ScreenAuthWatcher.monitorAuthOnScreens(
                singletonComponent.sessionInteractor,
                singletonComponent.sessionStateController
            )
        }
        subscribeOnInvitations()
        singletonComponent.interactor?.start()
    }


    /**
     * `dependency` reads `autoDiscoveryVisible` only once, and `doAfterInitialize` reads
     * `autoMonitorAuthOnAllScreens` when it runs. `uiConfig` is read each time GeneralAuthUiConfig
     * is requested, so options should be set before the plugin is initialized.
     */
    class CustomizationOptions {
        internal var entryConfig: EntryScreenConfig? = null

        @Deprecated("FIXME Будет удалено, стенды с UI меняются только явно. https://tracker.example/opendoc.html?guid=fad28dd4-b9fd-42e9-b534-7e3a29a03a76&client=3")
        var initialProdHostForAuthInReleaseMode: Boolean = false
        var addDeviceIdToRoot: Boolean = false

        @Deprecated("TODO Будет удалено https://tracker.example/opendoc.html?guid=17fec5ae-c884-448b-8a9a-1eaf138fb02c&client=3")
        var autoDiscoveryVisible: Boolean = false
        internal var mode: AuthMode = AuthMode.Default
        /**
         * Defaults to every AccountType entry; `regTypes`, `mode` and `entryConfig` are internal,
         * so only this module can change them.
         */
        internal var regTypes: Set<AccountType> = AccountType.entries.toSet()
        var isProxySetupEnabled: Boolean = false
        var autoMonitorAuthOnAllScreens: Boolean = true
        var restoreStatusBarColor: Boolean = false
        var consentThirdTerm: ConsentThirdTerm = ConsentThirdTerm()
        var clearDebugModeOnLogout: Boolean = true

        @Deprecated("FIXME Более неактуально. Авторизация работает на события и координаторе.")
        var redirectLoginEnable: Boolean = false
        var uiConfig: GeneralAuthUiConfig = GeneralAuthUiConfig()
    }

}
