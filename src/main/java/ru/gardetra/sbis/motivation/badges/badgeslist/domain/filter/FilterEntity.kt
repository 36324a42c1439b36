/*
 * Builds the controller request filter for the badge list from whatever ActualFilterParams the
 * entity currently holds, and keeps the last query change for the FilterStubHelper contract.
 * getFilterForController reads actualFilterParams on every call, so assigning a new value to that
 * var changes all later requests, and isChangedFilter is derived from lastChanged.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter

import javax.inject.Inject

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.motivation.badges.filter.isDefault
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesBaseFilterType
import ru.gardetra.sbis.motivation.feature.common.ChangedQuery
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.motivation.generated.MotivationAllAnchor
import ru.gardetra.sbis.motivation.generated.MotivationAllFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class FilterEntity @Inject constructor(
    var actualFilterParams: ActualFilterParams
) : BadgesFilterProvider, FilterStubHelper {

    val currentFilters: ActualFilterParams
        get() = actualFilterParams

    /**
     * An anchor that is not a MotivationAllAnchor, including null, is sent as null. The actual
     * flag is true only when the base filter is ACTUAL. Ordering is always TO_OLDER and no total
     * is requested.
     */
    override fun getFilterForController(anchor: Any?, limit: Int): MotivationAllFilter = MotivationAllFilter(
        anchor = anchor as? MotivationAllAnchor,
        personUUID = actualFilterParams.personUUID,
        actual = actualFilterParams.selectedBaseFilterType == BadgesBaseFilterType.ACTUAL,
        orderBy = QueryDirection.TO_OLDER,
        limit = limit,
        hasTotal = false,
        // Дополнительные фильтры передаются, только если выбор отличается от выбора по умолчанию
        filters = if (actualFilterParams.selectedOtherFilterTypes.isDefault()) null
        else ArrayList(actualFilterParams.selectedOtherFilterTypes.map { it.controllerId })
    )

    /**
     * Null means no change is recorded; any non-null value makes isChangedFilter true.
     */
    override var lastChanged: ChangedQuery? = null

    override val isChangedFilter: Boolean
        get() = lastChanged != null

}
