/*
 * Turns each decorated milestones record into a list Item, picking a folder or a milestone row by
 * the record's node type and pairing it with the matching view holder helper. The row data gets
 * callbacks that close over the original decorated item. Taps then reach the ItemActionDelegate
 * without the view layer keeping the record.
 */
package ru.gardetra.sbis.tasks.milestones.selection.list

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.milestones.generated.MilestonesModel
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.SelectionStatus
import java.util.UUID

/** Фабрика [Item] элементов списка выбора вех. */
class MilestonesSelectionItemMapper :
    ItemInSectionMapper<Decorated<MilestonesModel, ParcelableTuple1<UUID>>, Item<out Any, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    override fun map(
        item: Decorated<MilestonesModel, ParcelableTuple1<UUID>>,
        actionDelegate: ItemActionDelegate<Decorated<MilestonesModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The non-null assertion and cast throw if the decorated item has no origin or it is not a
        // MilestonesModel.
        val dataModel = item.origin!! as MilestonesModel
        val id = dataModel.id
        val level = item.level
        val marked = item.isMarked
        // Узел (папка или нет) — папка, отсутствие типа узла — веха
        return when (dataModel.nodeType) {
            // Any non-null nodeType gives a folder, so true and false behave the same here; only
            // null gives a milestone row.
            true, false -> {
                val folder = MilestonesSelectionItem.Folder(
                    id,
                    dataModel.name,
                    dataModel.color,
                    level,
                    marked
                ).apply {
                    // Opening the folder hands the whole decorated item back to the delegate, not
                    // just its id.
                    openFolderAction = { actionDelegate.openFolderClick(item) }
                }
                Item(
                    data = folder,
                    viewHolderHelper = MilestonesSelectionItemFolderViewHolderHelper
                )
            }
            null -> {
                // A milestone must carry an icon and a release date, because both assertions throw
                // on null. It is checked only when the selection status is SET; any other status,
                // including a partial one, leaves it unchecked.
                val milestone = MilestonesSelectionItem.Milestone(
                    id,
                    dataModel.name,
                    dataModel.color,
                    level,
                    marked,
                    stateIcon = dataModel.icon!!,
                    releaseDate = dataModel.releaseDate!!,
                    author = dataModel.author,
                    isChecked = item.isSelected == SelectionStatus.SET
                ).apply {
                    // The view context id comes from the view holder helper, which passes
                    // MAIN_AREA_CLICK or ADDITIONAL_AREA_CLICK, and is forwarded unchanged to
                    // customAction.
                    selectAction = { viewContextId ->
                        actionDelegate.customAction(item, viewContextId)
                    }
                }
                Item(
                    data = milestone,
                    viewHolderHelper = MilestonesSelectionItemViewHolderHelper
                )
            }
        }
    }
}
