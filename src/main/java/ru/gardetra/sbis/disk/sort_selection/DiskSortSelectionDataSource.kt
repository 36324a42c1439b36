/*
 * Adapts a folder's sort options to the generic selection contract. getSelectableEntityData reads
 * the sort data for the folder and turns each available sort, plus the current one, into a
 * selectable entity. setSelectedEntity writes the chosen entity's id back as that folder's sort.
 * Both calls use the folder id fixed at construction.
 */
package ru.gardetra.sbis.disk.sort_selection

import java.util.UUID

import ru.gardetra.sbis.disk.base_selection.store.BaseSelectionDataSource
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntity
import ru.gardetra.sbis.disk.base_selection.store.SelectableEntityData
import ru.gardetra.sbis.disk.domain.use_case.DiskSortUseCases

/**
 * Обработчик выбора сортировки папки.
 *
 * @param folderId идентификатор папки, для которой выбираются параметры сортировки
 * @param sortUseCases сценарии, касающиеся сортировки папок
 */
class DiskSortSelectionDataSource(
    private val folderId: UUID,
    private val sortUseCases: DiskSortUseCases,
) : BaseSelectionDataSource {

    override suspend fun getSelectableEntityData(): SelectableEntityData? {
        // A null result from the use case makes the whole result null, and no list is built.
        return sortUseCases.getSortData(folderId)?.let { data ->
            val sorts = data.sorts.map { sort ->
                SelectableEntity(
                    id = sort.id,
                    iconAsset = sort.icon,
                    title = sort.title,
                )
            }
            // The current sort is converted on its own, not looked up in the list, so it is marked
            // as selected even if it is missing from data.sorts.
            val selectedItem = SelectableEntity(
                id = data.currentSort.id,
                iconAsset = data.currentSort.icon,
                title = data.currentSort.title,
            )
            SelectableEntityData(sorts = sorts, selectedEntity = selectedItem)
        }
    }

    override suspend fun setSelectedEntity(entity: SelectableEntity) {
        // Only the entity id is passed on; the icon and title are not used when saving.
        sortUseCases.setSort(folderId, entity.id)
    }

}
