/*
 * Builds main screen views from a fixed set of collaborators that are supplied once, when the
 * factory is constructed. Every call to create hands the same references, including the one
 * SavedStateHandle and the same controllers, to a new MainScreenViewImpl. Views made by one
 * factory therefore share those objects and any state they hold.
 */
package ru.gardetra.sbis.main_screen.widget.ui.view

import androidx.lifecycle.SavedStateHandle
import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker
import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug

/**
 * The side menu controller and the debug helper are the only nullable dependencies. They are
 * passed on without a null check, so MainScreenViewImpl receives null whenever either is absent.
 */
internal class MainScreenViewFactoryImpl(
    private val selectionController: SelectionController,
    private val adapter: NavigationMenuAdapter,
    private val navigationMenuController: NavigationMenuController,
    private val addonsRuntime: AddonsRuntime,
    private val activeContentControllerLifecycleDelegate: ActiveContentControllerLifecycleDelegate,
    private val countersUpdater: NavigationViewCountersUpdater,
    private val stateHandle: SavedStateHandle,
    private val stateRestorationChecker: StateRestorationChecker,
    private val sideMenuController: SideMenuController?,
    private val navigationDebug: NavigationDebug?
): MainScreenViewFactory {

    /**
     * The return type is narrowed from MainScreenView to MainScreenViewImpl, so callers that hold
     * this class get the concrete view without a cast. Named arguments keep each dependency bound
     * to its matching parameter even if the constructor's parameter order changes.
     */
    override fun create(): MainScreenViewImpl =
        MainScreenViewImpl(
            selectionController = selectionController,
            adapter = adapter,
            navigationMenuController = navigationMenuController,
            addonsRuntime = addonsRuntime,
            activeContentControllerLifecycleDelegate = activeContentControllerLifecycleDelegate,
            countersUpdater = countersUpdater,
            stateHandle = stateHandle,
            stateRestorationChecker = stateRestorationChecker,
            sideMenuController = sideMenuController,
            navigationDebug = navigationDebug,
        )
}
