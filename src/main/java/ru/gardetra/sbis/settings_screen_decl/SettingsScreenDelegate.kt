package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Интерфейс для взаимодействия между модулем Настроек и внешним модулем.
 *
 * Реализация данного интерфейса позволяет реализовать открытие дочерних экранов.
 *
 * Например, можно открыть фрагмент или произвести переход на другую активити.
 */
interface SettingsScreenDelegate {

    fun showFragment(getFragment: (context: Context) -> Fragment)

    /**
     * By default the detail factory is ignored and the full-screen one is shown.
     */
    fun showFragment(
        getFragmentForFullScreen: (context: Context) -> Fragment,
        getFragmentForDetail: (context: Context) -> Fragment
    ) {
        showFragment(getFragmentForFullScreen)
    }

    /**
     * By default fragmentShowingParams is ignored, so swipeable has no effect unless overridden.
     */
    fun showFragment(
        fragmentShowingParams: FragmentShowingParams = FragmentShowingParams(),
        getFragment: (context: Context) -> Fragment
    ) {
        showFragment(getFragment)
    }

    fun startActivityWithIntent(getIntent: (context: Context) -> Intent)

    /**
     * Does nothing unless an implementation overrides it.
     */
    fun popBackStack() {}
}
