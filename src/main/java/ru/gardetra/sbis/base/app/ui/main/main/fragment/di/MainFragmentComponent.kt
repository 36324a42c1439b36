/*
 * Dagger component for the main fragment, scoped by MainFragmentScope: it is built from the
 * fragment's Dependency plus a view factory, and hands out two assisted factories. Callers first
 * obtain an injector, then call inject with the runtime arguments; Dagger fills in the remaining
 * constructor parameters from this graph and its dependency.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.base.app.ui.main.contract.MainScreenConfigurator
import ru.gardetra.sbis.base.app.ui.main.contract.NavigationConfigurableMode
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentController
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentView
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.CombinedMainViews
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.MainScreenWidgetFactory
import ru.gardetra.sbis.main_screen.widget.permission.SerialStartupPermissionLauncher
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Bindings marked MainFragmentScope, such as the StoreFactory from MainFragmentModule, exist once
 * per component instance, so each create call yields a fresh set.
 */
@MainFragmentScope
@Component(dependencies = [AbstractMainFragment.Dependency::class], modules = [MainFragmentModule::class])
internal interface MainFragmentComponent {

    @AssistedFactory
    interface MainFragmentControllerInjector {
        /**
         * Only the fragment is passed at call time; any other MainFragmentController constructor
         * arguments come from the graph.
         */
        fun inject(fragment: Fragment): MainFragmentController
    }

    @AssistedFactory
    interface MainScreenWidgetFactoryInjector {
        /**
         * These seven values exist only at runtime, so they are passed here instead of being bound
         * in the graph.
         */
        fun inject(
            combinedMainViews: CombinedMainViews,
            bottomBarProvider: BottomBarProviderExt,
            fragment: Fragment,
            uiScope: CoroutineScope,
            mainNavigationConfig: MainScreenConfigurator,
            navigationConfigurableMode: NavigationConfigurableMode,
            permissionLauncher: SerialStartupPermissionLauncher
        ): MainScreenWidgetFactory
    }

    @Component.Factory
    interface Factory {
        /**
         * The view factory is bound as an instance, so any injected (View) -> MainFragmentView
         * receives exactly this lambda.
         */
        fun create(
            dependency: AbstractMainFragment.Dependency,
            @BindsInstance viewFactory: (View) -> MainFragmentView,
        ): MainFragmentComponent
    }


    fun mainFragmentControllerInjector(): MainFragmentControllerInjector

    fun mainScreenWidgetFactoryInjector(): MainScreenWidgetFactoryInjector

}
