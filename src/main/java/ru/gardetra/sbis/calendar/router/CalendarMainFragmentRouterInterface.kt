@file:JvmName("CalendarMainFragmentRouterInterfaceFunctions")

package ru.gardetra.sbis.calendar.router

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Интерфейс кастомного роутинга внутри Navigation Component.
 */
interface CalendarMainFragmentRouterInterface<NAV_DESTINATION> {

    /**
     * Управляет навигацией
     */
    val routerDependency: CalendarRouterDependency

    /**
     * Инициализация навигации
     */
    fun navigate(destination: NAV_DESTINATION)

    /**
     * Инициализация стартовой навигации c возможностью управления backstack и графом
     */
    fun navigateStart(destination: NAV_DESTINATION)

    /**
     * Установить контроллер навигации
     * @param navController - контроллер навигации
     */
    fun setNavController(navController: NavController) {
        // Default used by implementations that do not override it. The controller is shared
        // through routerDependency, so every router sees the change.
        routerDependency.navController = navController
    }

    /**
     * Очистка navController'а для host-фрагмента
     */
    fun clearNavController() {
        routerDependency.navController = null
    }
}

/**
 * Установка графа навигации с проверкой текущего Destination'а
 * @param navController - контроллер навигации
 * @param graph - граф навигации
 * @param destination - Destination для навигации
 * @param bundle - аргументы для Destination'а
 */
fun setGraphSafety(
    navController: NavController?,
    graph: NavGraph,
    @IdRes destination: Int,
    bundle: Bundle? = null,
) {
    // No current destination means no graph has been set yet. A null controller also takes this
    // branch, and the setGraph call is then skipped.
    if (navController?.currentDestination == null) {
        // Must be set before setGraph so the first screen shown is this destination, with bundle
        // as its arguments.
        graph.setStartDestination(destination)
        navController?.setGraph(graph, bundle)
    } else {
        // Here navController is non-null, so it navigates within the existing graph and keeps the
        // back stack.
        navController.navigate(destination, bundle)
    }
}
