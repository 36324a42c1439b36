/*
 * Adapts a folder's list view modes to the generic selection contract, in the same way as sort
 * selection. getSelectableEntityData loads the folder's view-mode data and turns each available
 * mode, plus the current one, into a selectable entity. setSelectedEntity saves the chosen
 * entity's id as the folder's view mode. Both use the folder id given at construction.
 */
package ru.gardetra.sbis.disk.view_mode_selection

import java.util.UUID

import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionDataSource
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntity
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntityData
import ru.gardetra.sbis.disk.domain.use_case.DiskViewModeUseCases

/**
 * Реализация [BaseSelectionDataSource] для получения и установки вариантов отображения списка для папки.
 *
 * @param folderId идентификатор папки, для которой выбираются параметры отображения
 * @param viewModeUseCases сценарии, касающиеся отображения списка
 */
internal class DiskViewModeSelectionDataSource(
    private val folderId: UUID,
    private val viewModeUseCases: DiskViewModeUseCases,
) : BaseSelectionDataSource {

    override suspend fun getSelectableEntityData(): SelectableEntityData? {
        // If the use case returns null, this method returns null and no list is built.
        return viewModeUseCases.getViewModeData(folderId)?.let { data ->
            val viewModes = data.viewModes.map { viewMode ->
                SelectableEntity(
                    id = viewMode.id,
                    iconAsset = viewMode.icon,
                    title = viewMode.title,
                )
            }
            // The current mode is converted separately, not matched against the list, so it is
            // shown as selected even if it is absent from data.viewModes.
            val selectedEntity = SelectableEntity(
                id = data.currentViewMode.id,
                iconAsset = data.currentViewMode.icon,
                title = data.currentViewMode.title,
            )
            // The view-mode list goes into the sorts parameter, the only list slot
            // SelectableEntityData offers, and keeps its source order.
            SelectableEntityData(sorts = viewModes, selectedEntity = selectedEntity)
        }
    }

    override suspend fun setSelectedEntity(entity: SelectableEntity) {
        // Only the id of the chosen entity reaches the use case.
        viewModeUseCases.setViewMode(folderId, entity.id)
    }
}
