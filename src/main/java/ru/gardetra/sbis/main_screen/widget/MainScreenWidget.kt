package ru.gardetra.sbis.main_screen.widget

import android.content.Intent

import androidx.tracing.Trace

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.main_page.DefaultMainPageBehavior
import ru.gardetra.sbis.main_screen.widget.di.DaggerMainScreenDiComponent
import ru.gardetra.sbis.main_screen.widget.di.permission.DaggerPermissionComponent
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher
import ru.gardetra.sbis.main_screen.widget.permission.StartupPermissionLauncher
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Used in the trace section names, for example "MAIN_SCREEN_MainScreenWidget#createWidget".
 */
private const val LABEL_WIDGET = "MainScreenWidget"

/**
 * Стартовое окно приложения.
 *
 *
 * Параметры:
 * @param menu - Навигационное меню, любой реализации [NavigationMenu]
 * @param host - Хост, в котором будет создано отображение этого окна
 * @param contentContainer - Контейнер для контента
 * @param permissionChecker - Проверяльщик прав для меню
 * @param hideMenuOnScroll - Скрывать ли панель при скролле
 * @param initialIntent - начальный интент
 * @param defaultSelectedItemIdentifier - идентификатор элемента, который будет выбран первым
 * @param addons - аддоны
 * @param intentHandleExtensions - расширения для обработки интентов
 * @param startupPermissionLauncher - загрузчик диалогов запроса прав
 */
class MainScreenWidget private constructor(
    private val mainScreenComponent: ConfigurableMainScreen
) : ConfigurableMainScreen by mainScreenComponent {

    /**
     * Builds the configuration from the deprecated strategy and the default selected id, then goes
     * through the same builder as create.
     */
    @Deprecated("Используйте фабрику")
    constructor(
        persistentStrategy: MainScreenWidget.PersistentStrategy = PersistentStrategy.StoreUntilAppRestart,
        host: MainScreenHost,
        menu: NavigationMenu<*>,
        contentContainer: ContentContainer,
        permissionChecker: PermissionChecker,
        hideMenuOnScroll: Boolean = true,
        initialIntent: Intent?,
        defaultSelectedItemIdentifier: String = MainPageBehavior.DEFAULT_MAIN_PAGE_ID.ids.first(),
        addons: List<MainScreenAddon>,
        intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
        mainPageBehavior: MainPageBehavior = DefaultMainPageBehavior(),
        startupPermissionLauncher: StartupPermissionLauncher = SerialStartupPermissionLauncher(
            fragmentActivity = host.fragmentActivity
        )
    ) : this(
        mainScreenComponent = createMainScreen(
            configuration = MainScreenConfiguration(
                persistentStrategy = persistentStrategy.toNewPersistentStrategy(),
                defaultSelectedItemId = NavxId.of(defaultSelectedItemIdentifier)
            ),
            environment = MainScreenEnvironment(
                host = host,
                menu = menu,
                contentContainer = contentContainer
            ),
            legacyAddons = addons,
            intentHandleExtensions = intentHandleExtensions,
            mainPageBehavior = mainPageBehavior,
            permissionLauncher = startupPermissionLauncher
        )
    )

    /**
     * Описывает хранение состояния экрана
     */
    @Deprecated(
        message = "Используйте реализацию из decl",
        replaceWith = ReplaceWith("ru.gardetra.sbis.main_screen_decl.configuration.MainScreenPersistentStrategy")
    )
    sealed interface PersistentStrategy {

        /**
         * Сохранить до перезапуска приложения
         */
        object StoreUntilAppRestart : PersistentStrategy

        /**
         * Сохранить до разлогина пользователя
         */
        class StoreUntilLogout(val userId: Lazy<Int>) : PersistentStrategy

        // Maps the deprecated strategy onto the decl one. The userId Lazy is passed on as is,
        // without reading its value here.
        fun toNewPersistentStrategy(): MainScreenPersistentStrategy = when (this) {
            // The when has no else branch because the interface is sealed, so a new subtype fails
            // to compile until it gets a mapping here.
            StoreUntilAppRestart -> MainScreenPersistentStrategy.StoreUntilAppRestart
            is StoreUntilLogout -> MainScreenPersistentStrategy.StoreUntilLogout(userId)
        }
    }

    companion object {
        const val MAIN_SCREEN_TAG = "MAIN_SCREEN"

        /**
         * Создаёт виджет стартового окна приложения.
         *
         * @param configuration Конфигурация для создаваемого стартового окна. См. [MainScreenConfiguration].
         * @param environment Окружение приложения, в котором будет использоваться стартовое окно. См. [MainScreenEnvironment].
         * @param legacyAddons Аддоны к стартовому окну, только для обеспечения обратной совместимости с аддонами, не
         * реализованными через плагинную систему.
         * @param intentHandleExtensions Расширения для обработки [Intent] в стартовом окне, только для обеспечения
         * обратной совместимости с имплементациями [IntentHandleExtension].
         * @param mainPageBehavior Настройки поведения для главной страницы в стартовом окне. См. [MainPageBehavior].
         * @param permissionLauncher Запускатель запросов на разрешение доступа к функции стартового окна.
         * См. [StartupPermissionLauncher].
         * @param contentDisplayStatusListener Слушатель статуса отображения контент-вьюшек дашборда. См. [ContentDisplayStatusListener].
         *
         * @return экземпляр виджета стартового окна приложения.
         */
        fun create(
            configuration: MainScreenConfiguration,
            environment: MainScreenEnvironment,
            legacyAddons: List<MainScreenAddon> = emptyList(),
            intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>> = emptyList(),
            mainPageBehavior: MainPageBehavior?,
            permissionLauncher: StartupPermissionLauncher = SerialStartupPermissionLauncher(
                resultCaller = environment.host.resultCaller,
                owner = environment.host.viewLifecycleOwner,
                activityProvider = { environment.host.fragmentActivity }
            ),
            contentDisplayStatusListener: ContentDisplayStatusListener? = null
        ): MainScreenWidget {
            // A null page behavior is replaced by a new DefaultMainPageBehavior, so the private
            // builder never gets null.
            val component = createMainScreen(
                configuration = configuration,
                environment = environment,
                legacyAddons = legacyAddons,
                intentHandleExtensions = intentHandleExtensions,
                mainPageBehavior = mainPageBehavior ?: DefaultMainPageBehavior(),
                permissionLauncher = permissionLauncher,
                contentDisplayStatusListener = contentDisplayStatusListener
            )

            // Every ConfigurableMainScreen call on the widget is delegated to this component.
            return MainScreenWidget(component)
        }

        /**
         * The default launcher reads resultCaller and viewLifecycleOwner from the host when this
         * call is made. The activity is read only when the launcher invokes the provider lambda.
         */
        private fun createMainScreen(
            configuration: MainScreenConfiguration,
            environment: MainScreenEnvironment,
            legacyAddons: List<MainScreenAddon> = emptyList(),
            intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>> = emptyList(),
            mainPageBehavior: MainPageBehavior,
            permissionLauncher: StartupPermissionLauncher = SerialStartupPermissionLauncher(
                resultCaller = environment.host.resultCaller,
                owner = environment.host.viewLifecycleOwner,
                activityProvider = { environment.host.fragmentActivity }
            ),
            contentDisplayStatusListener: ContentDisplayStatusListener? = null
        ): ConfigurableMainScreen {
            Trace.beginSection("MAIN_SCREEN_$LABEL_WIDGET#createWidget")
            // The outer trace section is closed in this finally, so it ends even when building the
            // components or running setup throws. Sections are closed in reverse order of opening,
            // as androidx Trace expects on the same thread.
            return try {
                // The same dependency object feeds both the permission component and the main
                // component, and supplies the extra addons.
                val mainScreenDependency = MainScreenPlugin.component
                val permissionComponent = DaggerPermissionComponent.factory()
                    .create(environment.host, mainScreenDependency)

                val dependencyComponent = DaggerMainScreenDiComponent.factory()
                    .create(
                        permissionComponent = permissionComponent,
                        configuration = configuration,
                        environment = environment,
                        addons = legacyAddons + mainScreenDependency.mainScreenAddons,
                        intentHandleExtensions = intentHandleExtensions,
                        mainPageBehavior = mainPageBehavior,
                        dependency = mainScreenDependency,
                        permissionLauncher = permissionLauncher,
                        contentDisplayStatusListener = contentDisplayStatusListener
                    )

                // This nested section covers only the setup calls and is closed before the outer
                // one, giving names like "MAIN_SCREEN_MainScreenWidget#prepareWidget" inside
                // "#createWidget".
                Trace.beginSection("MAIN_SCREEN_$LABEL_WIDGET#prepareWidget")
                try {
                    // The setup steps run in this fixed sequence on the freshly built component.
                    // If one throws, the later ones never run, no screen is returned and the
                    // exception reaches the caller once both trace sections have ended.
                    with(dependencyComponent) {
                        addonsRuntime.setup()

                        mainScreenController.init()

                        topNavigationTabsManager.setup()

                        topNavigationContentUpdateSubscriber.subscribeToNavigationUpdate()

                        uncaughtExceptionHandlerInstaller.install()

                        backPressController.attachToLifecycle()

                        startupPermissionHandler.attachToLifecycle()
                    }
                } finally {
                    Trace.endSection()
                }

                // The returned screen comes from the same component that was just set up, so
                // callers receive it only after every setup step has finished.
                dependencyComponent.mainScreen
            } finally {
                Trace.endSection()
            }
        }
    }
}
