/*
 * Converts a generated page of tablet side panel items into the domain SidePanelListResult and
 * back through ToController. Every item goes through SidePanelItemMapper in the matching
 * direction, the item order is kept and haveMore is passed through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import java.util.ArrayList
import java.util.HashMap

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfTabletSidePanelItemMapOfStringString

internal class SidePanelListResultMapper :
        BaseMapper<ListResultOfTabletSidePanelItemMapOfStringString, SidePanelListResult>() {
    private val mapSidePanelItem = SidePanelItemMapper()

    override fun map(result: ListResultOfTabletSidePanelItemMapOfStringString): SidePanelListResult
            = result.run {
        SidePanelListResult(
                this.result.map { mapSidePanelItem(it) },
                haveMore,
                metadata
        )
    }

    class ToController : BaseMapper<SidePanelListResult, ListResultOfTabletSidePanelItemMapOfStringString>() {
        private val mapSidePanelItem = SidePanelItemMapper.ToController()

        override fun map(result: SidePanelListResult): ListResultOfTabletSidePanelItemMapOfStringString =
                result.run {
                    ListResultOfTabletSidePanelItemMapOfStringString(
                            this.result.mapTo(ArrayList()) { mapSidePanelItem(it) },
                            haveMore,
                            metadata?.let { HashMap(it) }
                    )
                }
    }
}
