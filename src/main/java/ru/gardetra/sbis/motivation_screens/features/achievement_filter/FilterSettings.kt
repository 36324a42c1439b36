/*
 * Holds one person's achievement filter (regulation type, actual type, chosen incentive and
 * penalty badges) and is Parcelable so it can travel in bundles. The same fields become either
 * display strings or a PivShortFilter for the controller.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationFilterRegulationType
import java.util.UUID

@Parcelize
data class FilterSettings(
    val personUUID: UUID,
    val filterType: MotivationFilterRegulationType,
    val actualType: MotivationActualType,
    val selectedIncentives: List<BadgeItem> = emptyList(),
    val selectedPenalties: List<BadgeItem> = emptyList(),
    val actualTypeDefault: MotivationActualType = MotivationActualType.ONLY_ACTUAL,
) : Parcelable {

    /**
     * A filter counts as default only when the actual type equals its own default and no badge of
     * either kind is picked.
     */
    private val isDefaultFilter: Boolean
        get() = actualType == actualTypeDefault && selectedIncentives.isEmpty() && selectedPenalties.isEmpty()

    /**
     * A default filter yields an empty list; otherwise the actual type title always comes first,
     * then incentive names, then penalty names, even when only badges differ.
     */
    fun getSelectedFiltersAsString(context: Context): List<String> =
        if (isDefaultFilter) emptyList() else buildList {
            add(context.getString(actualType.titleRes))
            addAll(selectedIncentives.map { it.name })
            addAll(selectedPenalties.map { it.name })
        }

    fun toControllerFilter() = PivShortFilter(
        filterType.controllerType,
        personUUID,
        actualType.controllerType,
        ArrayList(selectedIncentives.plus(selectedPenalties).map { it.type })
    )

}
