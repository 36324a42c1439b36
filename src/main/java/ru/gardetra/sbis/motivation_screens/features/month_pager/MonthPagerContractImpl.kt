/*
 * Finds the fragment for the current month by building its tag from that month's date on each
 * read.
 */
package ru.gardetra.sbis.motivation_screens.features.month_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Date
import ru.gardetra.sbis.motivation_screens.features.month_pager.contract.MonthPagerContract

internal class MonthPagerContractImpl(
    private val fragmentManager: FragmentManager,
    private val provideCurrentMonth: () -> Date
) : MonthPagerContract {

    override val currentMonthFragment: Fragment?
        get() {
            // The month is read again on every access; a Date whose time is 1700 ms gives the tag
            // "f1700".
            val fragmentTag = "f" + provideCurrentMonth().time
            // Null when this manager holds no fragment with that tag.
            return fragmentManager.findFragmentByTag(fragmentTag)
        }
}
