/*
 * Assembles the language module as a plugin: it declares two required features, exposes the
 * language component and language feature as lazily built services, and starts language listening
 * once the plugin is initialized. Both lazy values use a LanguageProvider found through the
 * application when one exists, and otherwise fall back to a LocalLanguageServiceImpl.
 */
package ru.gardetra.sbis.language

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.formatter.SbisFormatter
import ru.gardetra.sbis.language.data.LocalLanguageServiceImpl
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.di.LanguageComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин модуля "Язык".
 */
object LanguagePlugin : BasePlugin<LanguagePlugin.CustomizationOptions>() {

    /**
     * The service comes from the found provider. If there is no provider, or it returns no
     * service, a local service is created and registered as the finder. Building the component
     * reads commonSingletonComponentProvider, so the first access must come after dependencies are
     * injected.
     */
    internal val languageComponent by lazy {
        val languageProvider = LanguageProvider.get(application.baseContext)
        val languageService = languageProvider?.getLanguageService() ?: LocalLanguageServiceImpl().apply {
            LanguageProvider.setFinder {
                // Inside apply, this is the local service itself, so the feature the finder
                // produces wraps the same instance the component uses.
                val language = lazy { this }
                LanguageFeatureImpl(application.baseContext, language)
            }
        }
        LanguageComponentInitializer(LanguageComponentDependency(), languageService)
            .init(commonSingletonComponentProvider.get())
    }

    /**
     * Its fallback creates its own LocalLanguageServiceImpl, separate from the one in
     * languageComponent.
     */
    internal val languageFeature by lazy {
        LanguageProvider.get(application)
            ?: LanguageFeatureImpl(application.baseContext, lazy { LocalLanguageServiceImpl() })
    }

    /**
     * The Dependency built below fills this through its property reference. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    /**
     * The wrappers hold lambdas, so each lazy value is built only when its feature is first
     * requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LanguageComponent::class.java) { languageComponent },
        FeatureWrapper(LanguageFeature::class.java) { languageFeature }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java, ::commonSingletonComponentProvider)
        .require(LoginInterface::class.java, ::loginInterfaceProvider)
        .build()

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * This first access creates languageComponent. The restart callback is registered before
     * listening starts, and the formatter region is set last.
     */
    override fun doAfterInitialize() {
        EntryPointGuard.registerActivityLifecycleCallbacks(
            LanguageListenerLifecycleCallback(languageComponent.restartInteractor)
        )
        languageComponent.listenInteractor.start()

        // Обновление региона форматера по стране текущего языка.
        SbisFormatter.updateRegion(languageComponent.interactor.getCountry())
    }

    /**
     * Настройки плагина модуля "Язык".
     *
     * **Опции:**
     * - useSystemLocale: флаг использования системной локали.
     * - useLocalLanguageProvider: использование локального сервиса языков.
     * - dialogAfterLogin: показывать диалог перезапуска после логина.
     * - blockingRestartDialog: использовать блокирующий диалог перезапуска.
     * - forceRestart: принудительный перезапуск после изменения языка. По умолчанию используется.
     */
    class CustomizationOptions {
        var useSystemLocale = false
        var useLocalLanguageProvider = false
        var dialogAfterLogin = false
        var blockingRestartDialog = false
        /**
         * This is the only option enabled by default.
         */
        var forceRestart = true
    }

    const val RESTART_NEW_LOCALE = "NEW_LOCALE"
    const val RESTART_NEW_LOCALE_FROM_SERVER = "NEW_LOCALE_FROM_SERVER"
}
