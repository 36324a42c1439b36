/*
 * Asks the screen's host to show its content. showContent passes its action to the router's
 * execute. The action looks for a Container.Showable first in the parent fragment and then in the
 * activity.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана Фильтра списка схем
 *
 * @see [FragmentRouter]
 */
class KpiSchemeFilterRouter : FragmentRouter(), Router<Fragment> {

    /**
     * Вызывает showContent на Showable родителе
     */
    fun showContent() {
        // If neither the parent fragment nor the activity is a Container.Showable, showContent is
        // not called.
        execute {
            (it.parentFragment as? Container.Showable ?: it.activity as? Container.Showable)?.showContent()
        }
    }
}
