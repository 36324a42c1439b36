/*
 * Registers the web view feature with the plugin system. It publishes one SbisWebViewFactory
 * implementation and declares required and optional features; the dependency builder's callbacks
 * store their providers in the module fields, and the component object exposes them. Required
 * providers are lateinit, so component members that read them work only after those callbacks have
 * run. Optional providers start as null, and their getters then return null. After initialization,
 * the web view pool is hooked to application component callbacks and warmup starts.
 */
package ru.gardetra.sbis.design.webview

import kotlin.jvm.JvmField

import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.webview.contract.AuthTokenProvider
import ru.gardetra.sbis.design.webview.contract.SbisWebViewDependency
import ru.gardetra.sbis.design.webview.linkdetector.WebViewSabyLinkDetector
import ru.gardetra.sbis.design.webview.performance.WebViewPool
import ru.gardetra.sbis.design.webview.performance.WebViewPoolMemoryCallbacks
import ru.gardetra.sbis.design.webview.performance.WebViewWarmupManagerImpl
import ru.gardetra.sbis.design.webview.util.WebViewCurrentThemeProvider
import ru.gardetra.sbis.design.webview.view.SbisWebViewFactoryImpl
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory

/**
 * Фича веб вью
 *
 * Inner API плагина:
 * - [SbisWebViewFactory]
 */
object WebViewPlugin : BasePlugin<Unit>() {

    /**
     * Размер пула веб вью.
     */
    internal const val WEB_VIEW_POOL_SIZE: Int = 1

    /**
     * Зависимости модуля веб вью.
     */
    @JvmField
    val component: SbisWebViewDependency = object : SbisWebViewDependency {
        override val authTokenProvider = AuthTokenProvider()
        override val currentThemeProvider: WebViewCurrentThemeProvider by nonSyncLazy(CurrentThemeProviderInitializer)
        // This uses the default synchronized lazy, unlike the nonSyncLazy properties next to it,
        // and doAfterInitialize reads it to register memory callbacks.
        override val webViewPool: WebViewPool by lazy(WebViewPoolInitializer)
        // Created once and cached; without the optional DecoratedLinkFeature the detector receives
        // null instead of a link decorator repository.
        override val sabyLinkDetector: WebViewSabyLinkDetector by nonSyncLazy {
            val decoratedLinkFeature = decoratedLinkFeatureProvider?.get()
            WebViewSabyLinkDetector(decoratedLinkFeature?.linkDecoratorServiceRepository)
        }
        // Resolves the provider on every call instead of caching the service; throws
        // UninitializedPropertyAccessException if apiServiceProvider has not been set yet.
        override fun apiService(): ApiService = apiServiceProvider.get().apiService()
        // Optional features: these getters re-query the provider on each access and return null
        // when the provider field is null.
        override val scrollHelper: ScrollHelper?
            get() = scrollHelperFeatureProvider?.get()
        override val downloadFragmentFactory: DownloadFragmentFactory?
            get() = downloadFragmentFactoryProvider?.get()
        override val fileSaverFragmentFactory: FileSaverFragmentFactory?
            get() = fileSaverFragmentFactoryProvider?.get()
        // Required features: each access reads a lateinit provider, so it fails before the
        // matching require callback has stored it.
        override val externalStorage: SbisExternalStorage
            get() = externalStorageProvider.get().externalStorage
        override val filesPickerFactory: SbisFilesPickerFactory
            get() = sbisFilesPickerFactoryProvider.get()
        override val loggerProvider: LoggerProvider
            get() = webViewLoggerProvider.get()
    }

    /**
     * Created on first use; in the code shown, that is the warmup call in doAfterInitialize.
     */
    private val warmupManager: WebViewWarmupManagerImpl by lazy(WarmupManagerInitializer)

    /**
     * The single feature this plugin publishes; the lambda supplies the factory implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisWebViewFactory::class.java) { SbisWebViewFactoryImpl() },
    )
    /**
     * Each require or optional entry pairs a feature type with a callback that stores the resolved
     * provider in the matching field below. Required entries fill the lateinit fields and optional
     * entries fill the nullable ones.
     */
    override val dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java, { loginInterfaceProvider = it })
        .require(ApiService.Provider::class.java, { apiServiceProvider = it })
        .require(ExternalStorageProvider::class.java, { externalStorageProvider = it })
        .require(LoggerProvider.WebViewLoggerProvider::class.java, { webViewLoggerProvider = it })
        .require(SbisFilesPickerFactory::class.java, { sbisFilesPickerFactoryProvider = it })
        .optional(DownloadFragmentFactory::class.java, { downloadFragmentFactoryProvider = it })
        .optional(FileSaverFragmentFactory::class.java, { fileSaverFragmentFactoryProvider = it })
        .optional(ThemesProvider::class.java, { themesFeatureProvider = it })
        .optional(ScrollHelper::class.java, { scrollHelperFeatureProvider = it })
        .optional(DecoratedLinkFeature::class.java, { decoratedLinkFeatureProvider = it })
        .build()
    override val customizationOptions = Unit

    /**
     * Assigned by the require callbacks above; reading before assignment throws.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    /**
     * Assigned by the optional callbacks; null until a provider is stored.
     */
    internal var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>? = null
    internal var fileSaverFragmentFactoryProvider: FeatureProvider<FileSaverFragmentFactory>? = null
    internal var themesFeatureProvider: FeatureProvider<ThemesProvider>? = null
    internal var scrollHelperFeatureProvider: FeatureProvider<ScrollHelper>? = null
    internal var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>? = null
    internal lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    internal lateinit var webViewLoggerProvider: FeatureProvider<LoggerProvider.WebViewLoggerProvider>
    internal lateinit var sbisFilesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>

    /**
     * Runs the base initialization first, then registers memory callbacks for the pool, then
     * starts warmup.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Reading component.webViewPool here creates the pool if nothing has read it yet.
        application.registerComponentCallbacks(WebViewPoolMemoryCallbacks(component.webViewPool))
        warmupManager.warmup()
    }
}
