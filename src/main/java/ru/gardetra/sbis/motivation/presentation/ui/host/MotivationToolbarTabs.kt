/*
 * Describes the three motivation toolbar tabs as a sealed hierarchy. Each subclass takes its id,
 * position, title and fragment factory from the matching MotivationTabs entry unless the caller
 * passes its own values. Only the title and factory reach the base class, so code holding the base
 * type can build any tab's label and screen, while id and position need the concrete subclass.
 */
package ru.gardetra.sbis.motivation.presentation.ui.host

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Вкладки тулбара мотивации со значениями по умолчанию из [MotivationTabs]
 */
sealed class MotivationToolbarTabs(
        open val createFragment: () -> Fragment,
        @StringRes open val title: Int
) {
    /**
     * Any default can be overridden, for example to show a different screen for payouts while
     * keeping the default id and position.
     */
    class PayoutsTab(
            @IdRes val id: Int = MotivationTabs.PAYOUTS_TAB.id,
            val position: Int = MotivationTabs.PAYOUTS_TAB.position,
            @StringRes override val title: Int = MotivationTabs.PAYOUTS_TAB.title,
            override val createFragment: () -> Fragment = MotivationTabs.PAYOUTS_TAB.createFragment
    ) : MotivationToolbarTabs(createFragment, title)

    class MotivationsTab(
            @IdRes val id: Int = MotivationTabs.MOTIVATIONS_TAB.id,
            val position: Int = MotivationTabs.MOTIVATIONS_TAB.position,
            @StringRes override val title: Int = MotivationTabs.MOTIVATIONS_TAB.title,
            override val createFragment: () -> Fragment = MotivationTabs.MOTIVATIONS_TAB.createFragment
    ) : MotivationToolbarTabs(createFragment, title)

    class SalaryTab(
            @IdRes val id: Int = MotivationTabs.SALARY_TAB.id,
            val position: Int = MotivationTabs.SALARY_TAB.position,
            @StringRes override val title: Int = MotivationTabs.SALARY_TAB.title,
            override val createFragment: () -> Fragment = MotivationTabs.SALARY_TAB.createFragment
    ) : MotivationToolbarTabs(createFragment, title)

}
