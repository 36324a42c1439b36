/*
 * Turns each decorated side-panel model into a list item for the tablet side panel and picks one
 * of three cell kinds by the model's type: folder, header or filter. Name, id and counters come
 * from the wrapped origin model, while selection, expansion, nesting level and node type come from
 * the decoration around it. All four folder types build the same Folder shape and differ only in
 * the status icon. Every item uses its data object as the comparable value and the same custom
 * background and side padding options. mapSection gives each section options with no top margin
 * and no dividers.
 */
package ru.gardetra.sbis.tasks.registry.section.tablet

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelItemModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelItemType
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.SelectionStatus
import ru.gardetra.sbis.tasks.registry.section.tablet.cell.SidePanelItemFilterViewHolderHelper
import ru.gardetra.sbis.tasks.registry.section.tablet.cell.SidePanelItemFolderViewHolderHelper
import ru.gardetra.sbis.tasks.registry.section.tablet.cell.SidePanelItemHeaderViewHolderHelper
import java.util.UUID

internal class SidePanelItemMapper : ItemInSectionMapper<Decorated<SidePanelItemModel, ParcelableTuple1<UUID>>, Item<*, out RecyclerView.ViewHolder>, ParcelableTuple1<UUID>> {

    override fun map(item: Decorated<SidePanelItemModel, ParcelableTuple1<UUID>>, actionDelegate: ItemActionDelegate<Decorated<SidePanelItemModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>): Item<*, out RecyclerView.ViewHolder> {
        // The !! throws NullPointerException when the decorated item has no origin, so only
        // decorated items that carry a model may be mapped.
        val folderItemModel = item.origin!!
        val id = folderItemModel.id
        val title = folderItemModel.name
        // The when is the return value and has no else branch, so a new SidePanelItemType value
        // stops this from compiling until it gets its own branch.
        return when (folderItemModel.type) {
            // Default and editable folders share one branch and get no status icon.
            SidePanelItemType.FOLDER_DEFAULT,
                SidePanelItemType.FOLDER_EDITABLE -> {
                // isSelected is true only for SelectionStatus.SET, and any other status shows the
                // folder unchecked. isExpandable is true whenever nodeType is non-null, whatever
                // its value. The accented counter is the unread count and the unaccented one is
                // the total count. A level of 2 becomes the Int 2.
                val data = SidePanelItem.Folder(
                    id = id,
                    title = title,
                    isSelected = item.isSelected == SelectionStatus.SET,
                    accentedCounter = folderItemModel.unreadCount,
                    unaccentedCounter = folderItemModel.totalCount,
                    isExpandable = item.nodeType != null,
                    isExpanded = item.isExpanded,
                    level = item.level.toInt(),
                    statusIcon = null)

                // Passing the data object as comparable means the list compares this row by its
                // Folder value.
                Item(data = data, viewHolderHelper = SidePanelItemFolderViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
            // Folders on acceptance carry the enter icon and are otherwise built like default
            // folders.
            SidePanelItemType.FOLDER_ON_ACCEPTANCE -> {
                val data = SidePanelItem.Folder(
                    id = id,
                    title = title,
                    isSelected = item.isSelected == SelectionStatus.SET,
                    accentedCounter = folderItemModel.unreadCount,
                    unaccentedCounter = folderItemModel.totalCount,
                    isExpandable = item.nodeType != null,
                    isExpanded = item.isExpanded,
                    level = item.level.toInt(),
                    statusIcon = SabyIcon.Icon.enter)

                Item(data = data, viewHolderHelper = SidePanelItemFolderViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
            // Shared folders carry the publish2 icon.
            SidePanelItemType.FOLDER_SHARED -> {
                val data = SidePanelItem.Folder(
                    id = id,
                    title = title,
                    isSelected = item.isSelected == SelectionStatus.SET,
                    accentedCounter = folderItemModel.unreadCount,
                    unaccentedCounter = folderItemModel.totalCount,
                    isExpandable = item.nodeType != null,
                    isExpanded = item.isExpanded,
                    level = item.level.toInt(),
                    statusIcon = SabyIcon.Icon.publish2)

                Item(data = data, viewHolderHelper = SidePanelItemFolderViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
            // Folders with settings carry the partiallyReady icon.
            SidePanelItemType.FOLDER_WITH_SETTINGS -> {
                val data = SidePanelItem.Folder(
                    id = id,
                    title = title,
                    isSelected = item.isSelected == SelectionStatus.SET,
                    accentedCounter = folderItemModel.unreadCount,
                    unaccentedCounter = folderItemModel.totalCount,
                    isExpandable = item.nodeType != null,
                    isExpanded = item.isExpanded,
                    level = item.level.toInt(),
                    statusIcon = SabyIcon.Icon.partiallyReady)

                Item(data = data, viewHolderHelper = SidePanelItemFolderViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
            // A group becomes a header that keeps only id, title and expansion. Its counters,
            // selection, level and node type are dropped.
            SidePanelItemType.GROUP -> {
                val data = SidePanelItem.Header(
                    id = id,
                    title = title,
                    isExpanded = item.isExpanded)

                Item(data = data, viewHolderHelper = SidePanelItemHeaderViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
            // A group item becomes a filter row with counters and selection. Person is always null
            // here, so the filter view never gets a photo from this mapper.
            SidePanelItemType.GROUP_ITEM  -> {
                val data = SidePanelItem.Filter(
                    id = id,
                    title = title,
                    isSelected = item.isSelected == SelectionStatus.SET,
                    accentedCounter = folderItemModel.unreadCount,
                    unaccentedCounter = folderItemModel.totalCount,
                    person = null)

                Item(data = data, viewHolderHelper = SidePanelItemFilterViewHolderHelper(), comparable = data,
                    options = Options(customBackground = true, customSidePadding = true))
            }
        }
    }

    /**
     * The argument is ignored, so every section gets the same options.
     */
    override fun mapSection(item: Decorated<SidePanelItemModel, ParcelableTuple1<UUID>>): ru.gardetra.sbis.list.view.section.Options =
            ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasDividers = false)
}
