/*
 * Holds a list of map points and the id of the selected one, turns intents into a new state and
 * emits side-effect actions for the map. onIntent runs reduce under a lock and swaps the result
 * into a state flow with compare-and-set, while reduce emits actions through tryEmit as it
 * computes. Observers read state as PointsState with repeats dropped, and read actions from a
 * shared flow. SyncSelection only overwrites the stored id and emits no action.
 */
package ru.gardetra.sbis.map_utils.impl.points

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.map_utils.api.PointData
import ru.gardetra.sbis.map_utils.api.PointsState
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal class SelectablePointsStateHolder {

    sealed interface Intent {

        data class SetPoints(val points: List<PointData>) : Intent

        data class Select(val pointId: String, val isProgrammatic: Boolean = false) : Intent

        data class Deselect(val pointId: String) : Intent

        data class SyncSelection(val pointId: String?) : Intent
    }

    sealed interface Action {

        data class SelectPoint(
            val pointId: String,
            val isProgrammatic: Boolean = false,
            val geoPoint: SabyMapGeoPoint? = null,
        ) : Action

        data object ClearSelection : Action

        data class DeletePoints(val pointIds: Set<String>) : Action
    }

    data class InternalState(
        val items: List<PointData> = emptyList(),
        val selectedId: String? = null,
    )

    private val _state = MutableStateFlow(InternalState())

    /**
     * Because of distinctUntilChanged, an intent that yields an equal PointsState produces no new
     * emission.
     */
    val state: Flow<PointsState> =
        _state
            .map(::mapState)
            .distinctUntilChanged()

    /**
     * There is no replay, and tryEmit never suspends. With no collector an action is discarded,
     * and once eight actions wait on a slow collector further ones are not delivered.
     */
    private val _actions = MutableSharedFlow<Action>(extraBufferCapacity = 8)

    val actions: Flow<Action> = _actions

    @Synchronized
    fun onIntent(intent: Intent) {
        // Retry until the reduced state is applied atomically over the value it was computed from
        while (true) {
            val old = _state.value

            val new = reduce(old, intent)

            if (_state.compareAndSet(old, new)) {
                return
            }
        }
    }

    private fun reduce(
        old: InternalState,
        intent: Intent,
    ): InternalState = when (intent) {
        is Intent.SetPoints -> {
            val oldIds = old.items.map(PointData::id).toSet()

            val newIds = intent.points.map(PointData::id).toSet()

            // For example, old ids {a, b, c} and new ids {b, c, d} give DeletePoints({a}).
            val scheduledForDeletionIds = oldIds - newIds

            if (scheduledForDeletionIds.isNotEmpty()) {
                _actions.tryEmit(Action.DeletePoints(pointIds = scheduledForDeletionIds))
            }

            // The point counts as moved only when the selected id is in both lists and its old and
            // new PointData are not equal.
            val isSelectedPointMoved = old
                .selectedId
                ?.let { id ->
                    val oldSelected = old
                        .items
                        .find { oldPoint -> oldPoint.id == id }

                    val newSelected = intent
                        .points
                        .find { newPoint -> newPoint.id == id }

                    oldSelected != null && newSelected != null && oldSelected != newSelected
                } ?: false

            // A selection survives if its id is still present. Otherwise it falls to the first new
            // point, or to null for an empty list. For example, selected a with new points [b, c]
            // gives b. If nothing was selected, nothing is selected afterwards.
            val selectedId = when {
                old.selectedId != null -> when (old.selectedId) {
                    in newIds -> old.selectedId

                    else -> intent.points.firstOrNull()?.id
                }

                else -> null
            }

            when {
                // This case is reached only when a selection existed and the new list is empty.
                selectedId == null && old.selectedId != null -> {
                    _actions.tryEmit(Action.ClearSelection)
                }

                selectedId != null && (selectedId != old.selectedId || isSelectedPointMoved) -> {
                    // Clearing first makes the map drop the old selection before it is selected
                    // again at the moved point's new geoPoint.
                    if (isSelectedPointMoved) {
                        _actions.tryEmit(Action.ClearSelection)
                    }

                    _actions.tryEmit(
                        Action.SelectPoint(
                            pointId = selectedId,
                            isProgrammatic = true,
                            geoPoint = intent.points.find { it.id == selectedId }?.geoPoint,
                        )
                    )
                }
            }

            InternalState(
                items = intent.points,
                selectedId = selectedId,
            )
        }

        is Intent.Select -> {
            // SelectPoint is emitted only on a change of id. The id is stored even if no item has
            // it, in which case geoPoint is null.
            if (old.selectedId != intent.pointId) {
                _actions.tryEmit(
                    Action.SelectPoint(
                        pointId = intent.pointId,
                        isProgrammatic = intent.isProgrammatic,
                        geoPoint = old.items.find { it.id == intent.pointId }?.geoPoint,
                    )
                )
            }

            old.copy(selectedId = intent.pointId)
        }

        is Intent.Deselect -> {
            // Deselecting an id that is not selected leaves the state unchanged and emits nothing.
            if (old.selectedId == intent.pointId) {
                _actions.tryEmit(Action.ClearSelection)

                old.copy(selectedId = null)
            } else {
                old
            }
        }

        is Intent.SyncSelection -> old.copy(selectedId = intent.pointId)
    }

    /**
     * selectedItem is null when nothing is selected or when the selected id matches no item.
     */
    private fun mapState(state: InternalState): PointsState = PointsState(
        allItems = state.items,
        selectedId = state.selectedId,
        selectedItem = state
            .selectedId
            ?.let { id ->
                state
                    .items
                    .find { it.id == id }
            }
    )
}
