package ru.gardetra.sbis.base_app_components

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.util.getProcessName
import ru.gardetra.sbis.base_app_initializers.ConcurrentAsync
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.controller_utils.PlatformInitializer
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.insets.EdgeToEdge
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.impl.internal.steps.LoggingRelayTransmitter
import ru.gardetra.sbis.multiprocess.impl.internal.steps.entrypoint.AppDriver
import ru.gardetra.sbis.navigation_service.getNavigationFilterInitializer
import ru.gardetra.sbis.platform.Initializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Базовый класс приложения СБИС.
 *
 * В главном процессе настраивает инструменты приложения и через [EntryPointGuard] запускает его
 * инициализацию: платформы (native-контроллера) и системы плагинов [baseSabyApp], которая регистрирует
 * плагины в [pluginManager] и инициализирует их в заданном им порядке. Точки входа (экраны, сервисы,
 * ресиверы) ждут её завершения.
 */
abstract class BaseSbisApplication : Application(), EntryPointGuard.EntryPoint {

    /** Базовое приложение: регистрирует и инициализирует плагины. */
    abstract val baseSabyApp: CoreSabyApp

    /** Менеджер плагинов приложения. */
    abstract val pluginManager: PluginManager

    /** Инструменты приложения: логирование и отчёты о сбоях. */
    abstract val debugTools: DebugTools

    /** Пункты навигации, доступные в приложении; null — без фильтра навигации. */
    open val availableNavigationItems: List<NavxId>? = null

    /** Стратегия инициализации приложения. */
    protected open val appInitializerFactory: AppInitializerFactory<*>
        get() = ConcurrentAsync()

    /** Локализованный контекст ресурсов приложения, доступен после инициализации. */
    @Volatile
    private var localizableContext: Context? = null

    override fun onCreate() {
        super.onCreate()
        val processName = getProcessName(this)
        if (processName == null || processName == packageName) {
            onCreateInMainProcess()
        }
    }

    /**
     * Запуск приложения в главном процессе.
     */
    protected open fun onCreateInMainProcess() {
        debugTools.init()
        Instrumentator.init(emptyList())
        AppConfig.init(appContext = this)
        EdgeToEdge.install(this)
        AppLifecycleTracker.start(this)
        // Фильтр навигации читает модуль навигации платформы при её инициализации.
        availableNavigationItems?.let { getNavigationFilterInitializer(it).init() }
        // Как в многопроцессном варианте: плагин AuthInterceptor и запуск (сервер, пользователь).
        val appDriver = AppDriver(LoggingRelayTransmitter().apply { startRecording() }, pluginManager)

        val appInitializer = appInitializerFactory.create(
            application = this,
            isDelayed = false,
            trace = { tracer -> PlatformInitializer.doInit(this, AppTypeEnum.GENERIC_APPLICATION, trace = tracer) },
            onReady = { Initializer.initAfterLoadApplication() },
            doInit = { baseSabyApp.doInit(this, pluginManager, getThemedAppContext()) },
            doAfterInit = {
                appDriver.drive(this)
                baseSabyApp.doAfterInit(pluginManager)
                localizableContext = localize(super.getResources().configuration)
            }
        )
        EntryPointGuard.initializeApp(this, appInitializer)
    }

    /**
     * Тематизированный контекст приложения, который получают плагины.
     */
    open fun getThemedAppContext(): Context = this

    /**
     * Контекст с ресурсами приложения, локализованными для [configuration].
     */
    open fun getLocalizableContext(context: Context, configuration: Configuration): Context = context

    override fun getResources(): Resources = localizableContext?.resources ?: super.getResources()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (localizableContext != null) {
            localizableContext = localize(newConfig)
        }
    }

    /** Локализованный контекст, если он отличен от самого приложения. */
    private fun localize(configuration: Configuration): Context? =
        getLocalizableContext(this, configuration).takeIf { it !== this }
}
