/*
 * Supplies the filter panel with the selectors for the achievement list. Each collection of
 * itemsStream rebuilds the list from scratch. A single-choice chips selector for actuality comes
 * first. Then loadAchievementsType fetches badge kinds through the repository for the person and
 * controller type in initialSettings, and a multi-choice list selector is appended for incentives
 * and one for penalties when each is non-empty. initialSettings supplies both the current
 * selections and the request parameters, and every selector carries one of the companion keys.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_filter

import androidx.annotation.StringRes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorChipsModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.motivation.generated.PivShortKindFilter
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.achievements.MotivationActualType

internal class AchievementsFilterDataSource(
    private val initialSettings: FilterSettings,
    private val repository: AchievementsFilterRepository
) : SbisFilterDataSource {

    /**
     * Appends incentives before penalties. A category with no kinds gets no selector, so if both
     * are empty the panel shows only the actuality selector.
     */
    private suspend fun addAchievementsTypesSelector(list: MutableList<SbisFilterItemModel<*>>) {
        val types = loadAchievementsType()

        if (types.incentives.isNotEmpty()) {
            list.add(
                createTypeSelector(
                    resultKey = INCENTIVES_RESULT_KEY,
                    title = R.string.motivation_achievement_list_encouragement_title,
                    types = types.incentives,
                    selectedTypes = initialSettings.selectedIncentives
                )
            )
        }
        if (types.penalties.isNotEmpty()) {
            list.add(
                createTypeSelector(
                    resultKey = PENALTIES_RESULT_KEY,
                    title = R.string.motivation_achievement_list_penalty_title,
                    types = types.penalties,
                    selectedTypes = initialSettings.selectedPenalties
                )
            )
        }
    }

    /**
     * Both options are always offered. value is the actuality chosen now and presetValue is the
     * default from initialSettings, and the two may differ.
     */
    private fun createActualSelector(): SbisFilterSelectorModel<MotivationActualType> {
        return SbisFilterSelectorModel(
            title = SbisFilterStringProvider.Value(""),
            key = ACTUAL_RESULT_KEY,
            items = listOf(
                MotivationActualType.ALL.toFilterItem(),
                MotivationActualType.ONLY_ACTUAL.toFilterItem()
            ),
            displayMode = SbisFilterSelectorDisplayMode.Chips(
                SbisFilterSelectorChipsModel(
                    alwaysExpanded = false
                )
            ),
            selectionType = SbisFilterSelectorSelectionType.SINGLE,
            value = listOf(initialSettings.actualType.toFilterItem()),
            presetValue = listOf(initialSettings.actualTypeDefault.toFilterItem())
        )
    }

    /**
     * Cold flow: every collector triggers a new repository load and receives exactly one list. If
     * the load throws, the exception reaches the collector and nothing is emitted.
     */
    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>> get() = flow {
        val list = buildList<SbisFilterItemModel<*>> {
            add(createActualSelector())
            addAchievementsTypesSelector(this)
        }
        emit(list)
    }


    /**
     * Preselection matches by BadgeItem.type rather than by object equality. Example: kinds A
     * (type 1) and B (type 2) with selectedTypes holding one item of type 2 give value [B]. An
     * empty selectedTypes gives no selection, and selected types missing from the loaded kinds are
     * dropped.
     */
    private fun createTypeSelector(
        resultKey: String,
        @StringRes title: Int,
        types: List<BadgeItem>,
        selectedTypes: List<BadgeItem>
    ): SbisFilterSelectorModel<BadgeItem> {
        val filters = types.map {
            SbisFilterSelectorItem(SbisFilterStringProvider.Value(it.name), value = it)
        }
        // The hash set makes each membership check constant-time and collapses duplicate types.
        val selected = selectedTypes.map { it.type }.toHashSet()
        return SbisFilterSelectorModel(
            title = SbisFilterStringProvider.Res(title),
            key = resultKey,
            items = filters,
            displayMode = SbisFilterSelectorDisplayMode.List(),
            selectionType = SbisFilterSelectorSelectionType.MULTIPLE,
            value = filters.filter { it.value.type in selected },
            presetValue = emptyList()
        )
    }

    /**
     * Запрос в БЛ для загрузки списка наград.
     */
    private suspend fun loadAchievementsType(): AchievementFilterTypes {

        // The filter depends only on initialSettings, so repeated loads send the same request.
        val pivList = repository.loadItems(
            filter = PivShortKindFilter(
                initialSettings.personUUID,
                initialSettings.filterType.controllerType
            )
        )

        return pivList
    }



    private fun MotivationActualType.toFilterItem(): SbisFilterSelectorItem<MotivationActualType> {
        return SbisFilterSelectorItem(
            SbisFilterStringProvider.Res(this.titleRes),
            value = this
        )
    }

    /**
     * Each selector is built with one of these keys, and being constants they let other code in
     * the module refer to the same strings.
     */
    companion object {
        const val ACTUAL_RESULT_KEY = "ACTUAL_RESULT_KEY"
        const val INCENTIVES_RESULT_KEY = "INCENTIVES_RESULT_KEY"
        const val PENALTIES_RESULT_KEY = "PENALTIES_RESULT_KEY"
    }
}
