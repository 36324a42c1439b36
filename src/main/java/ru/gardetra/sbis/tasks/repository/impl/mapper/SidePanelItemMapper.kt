/*
 * Converts a tablet side panel item between the generated type and the domain SidePanelItem, where
 * each type carries an optional folder part and an optional filter group part.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelItem
import ru.gardetra.sbis.tasks.generated.TabletSidePanelItem as GenTabletSidePanelItem

internal class SidePanelItemMapper : BaseMapper<GenTabletSidePanelItem, SidePanelItem>() {
    private val mapFolder = FolderMapper()
    private val mapFilter = FilterGroupMapper()

    override fun map(item: GenTabletSidePanelItem): SidePanelItem = item.run {
        SidePanelItem(
                itemInFolderFormat?.let { mapFolder(it) },
                itemInGroupFormat?.let { mapFilter(it) }
        )
    }

    class ToController : BaseMapper<SidePanelItem, GenTabletSidePanelItem>() {
        private val mapFolder = FolderMapper.ToController()
        private val mapFilter = FilterGroupMapper.ToController()

        override fun map(item: SidePanelItem): GenTabletSidePanelItem = item.run {
            GenTabletSidePanelItem(
                    folder?.let { mapFolder(it) },
                    filter?.let { mapFilter(it) }
            )
        }
    }
}
