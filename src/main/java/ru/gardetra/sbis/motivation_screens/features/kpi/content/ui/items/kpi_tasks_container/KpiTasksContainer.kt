/*
 * Holds what identifies one inline tasks container in the list, plus show and hide callbacks.
 * Equality and hash use only the four data fields, so two containers with the same ids, group
 * states and request UUID compare equal even when their lambdas differ. toItem wraps the container
 * with a new KpiTasksContainerVHHelper.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.kpi_tasks_container

import java.util.UUID

import ru.gardetra.sbis.list.view.item.Item

/**
 * Модель-контейнер задач.
 */
internal data class KpiTasksContainer(
    val parentKpiId: Long,
    val mainGroupState: Long,
    val additionalGroupState: Long?,
    val requestUUID: UUID,
    val placeContentAction: () -> Unit,
    val hideContentAction: () -> Unit
) {

    /**
     * Преобразует [KpiTasksContainer] в [Item] из модулей inner list.
     */
    fun toItem(): Item<KpiTasksContainer, KpiTasksContainerViewHolder> = Item(data = this, KpiTasksContainerVHHelper())

    // Действия не участвуют в сравнении.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KpiTasksContainer) return false
        if (parentKpiId != other.parentKpiId) return false
        if (mainGroupState != other.mainGroupState) return false
        if (additionalGroupState != other.additionalGroupState) return false
        // A freshly mapped container gets a new random UUID, so it never equals one mapped earlier
        // from the same model.
        if (requestUUID != other.requestUUID) return false
        return true
    }

    /**
     * Mixes the same four fields as equals with multiplier 31; a null additionalGroupState
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = parentKpiId.hashCode()
        result = 31 * result + mainGroupState.hashCode()
        result = 31 * result + (additionalGroupState?.hashCode() ?: 0)
        result = 31 * result + requestUUID.hashCode()
        return result
    }
}
