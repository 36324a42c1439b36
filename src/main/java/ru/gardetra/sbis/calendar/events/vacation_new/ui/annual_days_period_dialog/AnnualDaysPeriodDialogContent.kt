/*
 * Lets the container build an AnnualDaysPeriodDialogFragment from the stored open args; restoring
 * an existing fragment does nothing.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Result key that AnnualDaysPeriodDialogFragment uses to send the chosen periods back to whoever
 * opened the window.
 */
internal const val ANNUAL_DAYS_PERIOD_REQUEST_KEY = "ANNUAL_DAYS_PERIOD_REQUEST_KEY"

/**
 * Контент для фрагмента [AnnualDaysPeriodDialogFragment].
 *
 */
internal class AnnualDaysPeriodDialogContent(private val openArgs: AnnualDaysPeriodOpenArgs) : FragmentContent {

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment = AnnualDaysPeriodDialogFragment.newInstance(openArgs)

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // пустое поведение
    }

}
