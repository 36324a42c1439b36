package ru.gardetra.sbis.toolbox_decl.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.toolbox_decl.widget.navigation.WidgetNavigationContainer

/**
 * Dashboard host.
 *
 * @property owner Fragment that hosts the dashboard.
 * @property screenBehavior Screen behavior while working with dashboard.
 * @property navigationContainer Container for navigation.
 * @property navigator Dashboard navigator.
 *
 * @see DashboardScreenBehavior
 * @see DashboardNavigator
 * @see WidgetNavigationContainer
 */
class DashboardHost(
        val context: Context,
        val owner: Fragment,
        val screenBehavior: DashboardScreenBehavior,
        val navigationContainer: WidgetNavigationContainer,
        val navigator: DashboardNavigator
)
