/*
 * Declares the settings screen plugin, which offers one local feature toggle spec to the plugin
 * system and lists the features it needs from other modules. The dependency builder hands each
 * provider to a lambda that stores it in the matching field: three lateinit fields for the
 * features passed to require and fourteen nullable fields for those passed to optional. The
 * new-screen toggle check reads the stored toggle service, so it is usable only after that
 * callback has run. newSettingsScreenFeature builds a Compose-based settings fragment on each
 * request.
 */
package ru.gardetra.sbis.settings_screen

import org.joda.time.LocalDate
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationDebugFragmentProvider
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.power_save_decl.PowerSaveSettingsProvider
import ru.gardetra.sbis.settings_screen.v2.ComposeSettingsDebugFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.settings_screen_decl.NewSettingsScreenFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleSettingsProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.SupportedLinksProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин настроек.
 */
object SettingsScreenPlugin : BasePlugin<Unit>() {

    /**
     * Константы для локальных фича-переключателей, которые используются в рамках модуля settings_screen.
     */
    internal object LocalFeatures {

        /**
         * The same key is used by the spec and by the state lookup in isNewScreenFeatureActivated,
         * so both refer to one toggle; changing the string changes which stored toggle state is
         * read.
         */
        private val NEW_SCREEN_KEY = FeatureToggleKey("SETTINGS_NEW_SCREEN")

        /**
         * Спецификация локального фича-переключателя для проверки возможности использовать новый экран настроек.
         */
        val newScreenSpec = LocalFeatureToggleSpecProvider.Spec(
            key = NEW_SCREEN_KEY,
            name = PlatformSbisString.Value("Новый экран настроек"),
            scope = PlatformSbisString.Value("Settings"),
            expireDate = LocalDate.parse("2027-02-27"),
            projectLink = "https://tasks.example/uuid/5ac1b0c0-2b92-4393-ace1-340c418c8910"
        )

        /**
         * Активировать ли новый экран настроек. True, если активирован, иначе false.
         */
        val isNewScreenFeatureActivated: Boolean
            get() = universalFeatureToggleService.get().getStateForCurrentUser(NEW_SCREEN_KEY).value
                .isEnabled
    }

    // Требуемые зависимости
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    /**
     * Assigned only by the callback in dependency; reading a lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * Each read of isNewScreenFeatureActivated calls get() on this provider and queries the
     * current user's state anew, so the result is not cached and may differ between reads.
     */
    internal lateinit var universalFeatureToggleService: FeatureProvider<UniversalFeatureToggleService>

    // Опциональные зависимости
    internal var loggingFragmentProvider: FeatureProvider<LoggingFragmentProvider>? = null
    /**
     * Optional providers stay null until their callback in dependency runs; callers must handle
     * null when the feature is absent.
     */
    internal var perfClassSettingsProvider: FeatureProvider<PerformanceClassSettingsProvider>? = null
    internal var powerSaveSettingsProvider: FeatureProvider<PowerSaveSettingsProvider>? = null
    internal var pushHistoryFragmentProvider: FeatureProvider<PushHistoryFragmentProvider>? = null
    internal var versioningDebugActivator: FeatureProvider<VersioningDebugActivator>? = null
    internal var appToolsSettingsFragmentProvider: FeatureProvider<AppToolsSettingsFragmentProvider>? = null
    internal var authSettingsFeature: FeatureProvider<AuthSettingsFeature>? = null
    internal var signaturesRegistryApiProvider: FeatureProvider<SignaturesRegistryApi>? = null
    internal var signaturesUnreadCounterProvider: FeatureProvider<SignaturesCounterProvider.Unread>? = null
    internal var scrollHelperProvider: FeatureProvider<ScrollHelper>? = null
    internal var supportedLinksProvider: FeatureProvider<SupportedLinksProvider>? = null
    internal var agreementsProvider: FeatureProvider<AgreementsProvider>? = null
    internal var navigationDebugFragmentProvider: FeatureProvider<NavigationDebugFragmentProvider>? = null

    /**
     * Kept apart from the group above, yet it is filled the same way by the last optional call in
     * dependency and is null until then.
     */
    internal var featureToggleSettingsProvider: FeatureProvider<FeatureToggleSettingsProvider>? = null

    // Не требуется
    override val customizationOptions: Unit = Unit

    /**
     * Exposes a LocalFeatureToggleSpecProvider to other plugins; the factory wraps the spec list
     * in lazy, so LocalFeatures and its spec are not touched until the list is first read.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(
                clazz = LocalFeatureToggleSpecProvider::class.java,
                factory = {
                    LocalFeatureToggleSpecProvider(
                        lazy {
                            // Holds one spec; another local toggle for this module would need its
                            // spec appended here to be offered through the provider.
                            listOf(
                                LocalFeatures.newScreenSpec
                            )
                        }
                    )
                }
            )
        )

    /**
     * Each require or optional call pairs a feature class with a lambda that stores the supplied
     * provider in the field of the same type, so adding a dependency means adding both a field and
     * a call here.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(UniversalFeatureToggleService::class.java) { universalFeatureToggleService = it }
        .optional(LoggingFragmentProvider::class.java) { loggingFragmentProvider = it }
        .optional(PerformanceClassSettingsProvider::class.java) { perfClassSettingsProvider = it }
        .optional(PowerSaveSettingsProvider::class.java) { powerSaveSettingsProvider = it }
        .optional(PushHistoryFragmentProvider::class.java) { pushHistoryFragmentProvider = it }
        .optional(VersioningDebugActivator::class.java) { versioningDebugActivator = it }
        .optional(AppToolsSettingsFragmentProvider::class.java) { appToolsSettingsFragmentProvider = it }
        .optional(AuthSettingsFeature::class.java) { authSettingsFeature = it }
        .optional(SignaturesRegistryApi::class.java) { signaturesRegistryApiProvider = it }
        .optional(SignaturesCounterProvider.Unread::class.java) { signaturesUnreadCounterProvider = it }
        .optional(ScrollHelper::class.java) { scrollHelperProvider = it }
        .optional(SupportedLinksProvider::class.java) { supportedLinksProvider = it }
        .optional(AgreementsProvider::class.java) { agreementsProvider = it }
        .optional(NavigationDebugFragmentProvider::class.java) { navigationDebugFragmentProvider = it }
        .optional(FeatureToggleSettingsProvider::class.java) { featureToggleSettingsProvider = it }
        .build()

    /**
     * Реализация [NewSettingsScreenFeature], формирующая фрагмент экрана настроек.
     */
    internal val newSettingsScreenFeature: NewSettingsScreenFeature = object : NewSettingsScreenFeature {

        // Declares the narrower ComposeSettingsDebugFragment return type and calls newInstance on
        // every invocation, so callers get a new fragment each time rather than a shared one.
        override fun createFragment(): ComposeSettingsDebugFragment = ComposeSettingsDebugFragment.newInstance()
    }
}
