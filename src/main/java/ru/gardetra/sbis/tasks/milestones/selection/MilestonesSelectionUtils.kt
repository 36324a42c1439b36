/*
 * Gets a milestones filters controller from the ViewFactory instance and sets its selection
 * parameter flags before returning it.
 */
package ru.gardetra.sbis.tasks.milestones.selection

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesFiltersCtrl
import ru.gardetra.sbis.mobile.milestones.filters.generated.MilestonesSelectParamsFlags
import ru.gardetra.sbis.mobile.milestones.filters.generated.ViewFactory

fun initFiltersController(withoutRightsChecking: Boolean): MilestonesFiltersCtrl {
    return ViewFactory
        .instance()
        .getMilestonesFiltersCtrl()
        .apply {
            // The flag set is empty when the argument is false and holds only
            // WITHOUT_CHECKING_RIGHTS when it is true.
            setParams(EnumFlags<MilestonesSelectParamsFlags>().apply {
                if (withoutRightsChecking) append(MilestonesSelectParamsFlags.WITHOUT_CHECKING_RIGHTS)
            })
        }
}
