package ru.gardetra.sbis.multiprocess.impl.api.processes

import android.app.Application

import androidx.activity.ComponentActivity

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.auth_content.domain.AppSettingsStrategy
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.api.AppDelegate
import ru.gardetra.sbis.multiprocess.api.AppProcess
import ru.gardetra.sbis.multiprocess.api.MainProcessesScope
import ru.gardetra.sbis.multiprocess.api.SideProcessesScope
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.steps.ControllerConfiguration
import ru.gardetra.sbis.multiprocess.impl.api.steps.DebugToolsInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.EntryPointInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.RxInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisTextViewInitStep
import ru.gardetra.sbis.multiprocess.impl.api.steps.SbisThemeInitStep
import ru.gardetra.sbis.multiprocess.impl.api.theme.ThemeManager
import ru.gardetra.sbis.multiprocess.impl.internal.managers.SystemLocaleManager
import ru.gardetra.sbis.multiprocess.impl.internal.processes.MainProcess
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Создаёт главный процесс приложения с произвольным [AppDelegate].
 *
 * @param delegateFactory Фабрика [AppDelegate] главного процесса.
 */
fun <T : Application> FlexibleMainProcess(
    delegateFactory: () -> AppDelegate<T>
): AppProcess<T> =
    MainProcess(delegateFactory)

/**
 * Добавляет главный процесс приложения с [ComplexAppDelegate].
 *
 * @param themeManager Менеджер тем.
 * @param debugToolsConfigurator Фабрика внутренних инструментов приложения.
 * @param controllerConfiguration Конфигурация контроллера.
 * @param baseAppConfiguration Фабрика для получения базового экземпляра приложения Saby.
 * @param componentInitializers Фабрика инициализаторов приложения.
 * @param featureResolver Конфигуратор возможностей приложения для [PluginManager].
 * @param localeManager Менеджер локализации приложения.
 * @param activityFixedListener Коллбек на взаимодействие пользователя с приложением.
 * @param rootComponentConfigurator Дополнительная конфигурация точки входа приложения.
 * @param initSteps Дополнительные шаги инициализации приложения.
 * @param useOriginalContext Действие над приложением с оригинальным контекстом.
 * @param publishStartupEvents Публиковать ли события запуска приложения.
 * @param ioRxThreadPoolSize Размер пула потоков Rx для IO.
 * @param sharedSettingsStrategy Стратегия работы с настройками приложения.
 * @return Область для добавления побочных процессов.
 */
fun <S, T, R> S.MainProcess(
    themeManager: ThemeManager,
    debugToolsConfigurator: (Application) -> DebugTools,
    controllerConfiguration: ControllerConfiguration,
    baseAppConfiguration: () -> CoreSabyApp,
    componentInitializers: AppInitializerFactory<*>,
    featureResolver: FeatureResolver = SimpleFeatureResolver(),
    localeManager: LocaleManager<T> = SystemLocaleManager(),
    activityFixedListener: (ComponentActivity) -> Unit = {},
    rootComponentConfigurator: (T) -> Unit = {},
    initSteps: (MutableList<ComplexAppDelegate.InitStep<in T>>) -> Unit = {},
    useOriginalContext: T.() -> Unit = {},
    publishStartupEvents: Boolean = false,
    ioRxThreadPoolSize: Int = 24,
    sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW
): R where S : MainProcessesScope<T, R>, T : Application, T : EntryPointGuard.EntryPoint, R : SideProcessesScope<T, R> =
    add(MainProcess({
        // The factory builds a new delegate, step list and PluginManager each time it is invoked.
        // All arguments, defaults such as SystemLocaleManager() and SimpleFeatureResolver()
        // included, are evaluated once per MainProcess call. Every delegate built by this factory
        // shares them.
        ComplexAppDelegate(
            localeManager = localeManager,
            initSteps = buildList<ComplexAppDelegate.InitStep<in T>> {
                // Base steps
                add(RxInitStep(ioRxThreadPoolSize))
                // The base steps keep this fixed order after RxInitStep. That step is built with
                // ioRxThreadPoolSize, which is 24 unless the caller passes another value.
                add(SbisTextViewInitStep())
                add(SbisThemeInitStep())
                // initSteps runs after this line with the list as its argument. It therefore
                // sees the four base steps and can append after them, insert between them or
                // remove them. EntryPointInitStep is added only after initSteps returns, so
                // it is always last in the list. Because ComplexAppDelegate runs steps in list
                // order, it also runs after every base and extra step.
                add(DebugToolsInitStep(debugToolsConfigurator))

                // Extra settings
                initSteps(this)

                // Entry point
                add(
                    EntryPointInitStep(
                        initializerFactory = componentInitializers,
                        baseSabyAppProvider = baseAppConfiguration,
                        pluginManager = PluginManager(featureResolver),
                        themeManager = themeManager,
                        controllerConfiguration = controllerConfiguration,
                        publishStartupEvents = publishStartupEvents,
                        onUserInteraction = activityFixedListener,
                        extraEntryPointConfiguration = rootComponentConfigurator,
                        sharedSettingsStrategy = sharedSettingsStrategy
                    )
                )
            },
            useOriginalContext = useOriginalContext
        )
    }))

/**
 * Добавляет главный процесс приложения с [ComplexAppDelegate].
 *
 * @param themeManager Менеджер тем.
 * @param debugToolsConfigurator Фабрика внутренних инструментов приложения.
 * @param controllerConfiguration Конфигурация контроллера.
 * @param baseSabyApp Базовый экземпляр приложения Saby.
 * @param componentInitializers Фабрика инициализаторов приложения.
 * @param featureResolver Конфигуратор возможностей приложения для [PluginManager].
 * @param localeManager Менеджер локализации приложения.
 * @param activityFixedListener Коллбек на взаимодействие пользователя с приложением.
 * @param rootComponentConfigurator Дополнительная конфигурация точки входа приложения.
 * @param initSteps Дополнительные шаги инициализации приложения.
 * @param useOriginalContext Действие над приложением с оригинальным контекстом.
 * @param publishStartupEvents Публиковать ли события запуска приложения.
 * @param ioRxThreadPoolSize Размер пула потоков Rx для IO.
 * @param sharedSettingsStrategy Стратегия работы с настройками приложения.
 * @return Область для добавления побочных процессов.
 */
fun <S, T, R> S.MainProcess(
    themeManager: ThemeManager,
    debugToolsConfigurator: (Application) -> DebugTools,
    controllerConfiguration: ControllerConfiguration,
    baseSabyApp: CoreSabyApp,
    componentInitializers: AppInitializerFactory<*>,
    featureResolver: FeatureResolver = SimpleFeatureResolver(),
    localeManager: LocaleManager<T> = SystemLocaleManager(),
    activityFixedListener: (ComponentActivity) -> Unit = {},
    rootComponentConfigurator: (T) -> Unit = {},
    initSteps: (MutableList<ComplexAppDelegate.InitStep<in T>>) -> Unit = {},
    useOriginalContext: T.() -> Unit = {},
    publishStartupEvents: Boolean = false,
    ioRxThreadPoolSize: Int = 24,
    sharedSettingsStrategy: AppSettingsStrategy = AppSettingsStrategy.NEW
): R where S : MainProcessesScope<T, R>, T : Application, T : EntryPointGuard.EntryPoint, R : SideProcessesScope<T, R> =
    MainProcess(
        themeManager = themeManager,
        debugToolsConfigurator = debugToolsConfigurator,
        controllerConfiguration = controllerConfiguration,
        baseAppConfiguration = { baseSabyApp },
        componentInitializers = componentInitializers,
        featureResolver = featureResolver,
        localeManager = localeManager,
        activityFixedListener = activityFixedListener,
        rootComponentConfigurator = rootComponentConfigurator,
        initSteps = initSteps,
        useOriginalContext = useOriginalContext,
        publishStartupEvents = publishStartupEvents,
        ioRxThreadPoolSize = ioRxThreadPoolSize,
        sharedSettingsStrategy = sharedSettingsStrategy
    )
