package ru.gardetra.sbis.calendar.router

import android.content.Context
import androidx.navigation.NavController
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Данные, необходимые для работы тонких роутеров
 */
class CalendarRouterDependency(
    val context: Context,
    val hostViewModel: CalendarHostViewModel,
    val dependency: CalendarNavigatorDependency
) {

    /**
     * Контроллер для навигации
     */
    var navController: NavController? = null

    /**
     * Возвращает ID текущей точки назначения навигации, если возможно
     */
    fun currentDestination(): Int? {
        // Reads the navigator registered as "keep_state_fragment". NavigatorProvider.getNavigator
        // throws IllegalStateException if none is registered.
        return navController?.navigatorProvider?.getNavigator<KeepStateNavigator>("keep_state_fragment")?.currentDestination
    }
}
