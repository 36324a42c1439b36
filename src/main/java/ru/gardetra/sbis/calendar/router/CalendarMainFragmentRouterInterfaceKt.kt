@file:JvmName("CalendarMainFragmentRouterInterfaceKt")

package ru.gardetra.sbis.calendar.router

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/**
 * Если у контроллера ещё нет текущей точки назначения, задаёт стартовую точку графа и устанавливает граф,
 * иначе выполняет переход к [navDestinationId].
 */
internal fun NavController?.setGraphSafety(
    navGraph: NavGraph,
    @IdRes navDestinationId: Int,
    bundle: Bundle? = null
) {
    // With a null receiver the else branch runs. It still changes the graph's start destination,
    // but setGraph is skipped.
    if (this?.currentDestination != null) {
        this.navigate(navDestinationId, bundle)
    } else {
        // This mutates the passed navGraph, so its start destination stays changed for later users
        // of the graph.
        navGraph.setStartDestination(navDestinationId)
        this?.setGraph(navGraph, bundle)
    }
}
