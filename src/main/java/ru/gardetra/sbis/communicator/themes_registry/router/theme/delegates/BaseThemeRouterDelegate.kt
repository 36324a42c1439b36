package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer

/**
 * База делегатов маршрутизатора реестра тем: открывает экраны от имени экрана реестра [fragment],
 * к которому привязан; пока он не привязан, делегаты ничего не открывают.
 */
internal abstract class BaseThemeRouterDelegate : ThemeRouterInitializer {

    /** Экран реестра, от имени которого открываются экраны. */
    var fragment: Fragment? = null

    /** Экран на планшете: новое открывается в контейнере поверх реестра. */
    protected val isTablet: Boolean
        get() = requireContext().isTablet()

    protected fun requireContext(): Context = fragment!!.requireContext()

    protected fun requireActivity(): FragmentActivity = fragment!!.requireActivity()

    protected fun requireFragmentManager(): FragmentManager = fragment!!.parentFragmentManager

    protected fun startActivity(intent: Intent) = fragment!!.startActivity(intent)
}
