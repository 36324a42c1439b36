/*
 * A group row holding its sub-items and an observable expanded or collapsed state; the view model
 * flips the state on click and the mapper reads it when filtering rows.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

class StatisticsGroupData(
    override val id: UUID,
    override val title: String,
    override val formattedCounter: String,
    val subItems: List<StatisticsSubItemData>,
    state: GroupState
) : StatisticsItemData() {

    /**
     * Only groups with two or more sub-items get sub-rows and can be toggled.
     */
    val isManyItems = subItems.size > 1
    val state: StateFlow<GroupState>
        get() = _state

    private val _state = MutableStateFlow(state)

    fun switchState() {
        _state.value = when (_state.value) {
            GroupState.EXPANDED -> GroupState.COLLAPSED
            GroupState.COLLAPSED -> GroupState.EXPANDED
        }
    }

}
