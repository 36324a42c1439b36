/*
 * Builds the main-screen widget's object graph in MainScreenScope from MainScreenModule, plus the
 * bindings that a PermissionComponent exports. Callers first build the PermissionComponent and
 * then pass it, with every runtime input, to Factory.create. After that they read the exposed
 * properties to get the screen, controllers and addon runtime. Bindings scoped to MainScreenScope
 * are shared only within one component instance, so each create call produces a separate graph.
 */
package ru.gardetra.sbis.main_screen.widget.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency
import ru.gardetra.sbis.main_screen.widget.data.contract.UncaughtExceptionHandlerInstaller
import ru.gardetra.sbis.main_screen.widget.di.permission.PermissionComponent
import ru.gardetra.sbis.main_screen.widget.permission.MainScreenStartupPermissionHandler
import ru.gardetra.sbis.main_screen.widget.permission.StartupPermissionLauncher
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen.widget.ui.contract.BackPressController
import ru.gardetra.sbis.main_screen.widget.ui.contract.MainScreenController
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationContentUpdateSubscriber
import ru.gardetra.sbis.main_screen.widget.ui.topnavigation.TopNavigationTabsManager
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.configuration.MainScreenConfiguration
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusListener
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior

/**
 * DI component of widget
 *
 */
@MainScreenScope
@Component(modules = [MainScreenModule::class], dependencies = [PermissionComponent::class])
internal interface MainScreenDiComponent {

    /**
     * Components for permission handling
     */
    val startupPermissionHandler: MainScreenStartupPermissionHandler

    /**
     * [ConfigurableMainScreen] interface for external dependency relation
     */
    val mainScreen: ConfigurableMainScreen

    /** [MainScreenController] instance */
    val mainScreenController : MainScreenController

    /** Runtime for lifecycle of [MainScreenAddon] */
    val addonsRuntime: AddonsRuntime

    /**
     * Each read asks the graph for this type; a binding marked MainScreenScope returns the same
     * instance on every read from the same component.
     */
    val uncaughtExceptionHandlerInstaller: UncaughtExceptionHandlerInstaller
    val topNavigationTabsManager: TopNavigationTabsManager
    val topNavigationContentUpdateSubscriber: TopNavigationContentUpdateSubscriber
    val backPressController : BackPressController

    /**
     * The factory is the only way to build this component, so every input below must be available
     * before any object in the graph exists.
     */
    @Component.Factory
    interface Factory {
        fun create(
            permissionComponent: PermissionComponent,
            @BindsInstance configuration: MainScreenConfiguration,
            @BindsInstance environment: MainScreenEnvironment,
            @BindsInstance addons: List<MainScreenAddon>,
            @BindsInstance intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
            @BindsInstance mainPageBehavior: MainPageBehavior,
            @BindsInstance dependency: MainScreenDependency,
            @BindsInstance permissionLauncher: StartupPermissionLauncher,
            @BindsInstance contentDisplayStatusListener: @JvmSuppressWildcards ContentDisplayStatusListener?
        ): MainScreenDiComponent
    }
}
