/*
 * Turns each decorated organisation record into a row for the shared list component. A stub record
 * becomes a load-more button, a node record with a path becomes a path row, and anything else
 * becomes an organisation row. Both flags are fixed at construction and passed into every row, and
 * every record gets the same section options.
 */
package ru.gardetra.sbis.our_organisations.list.crud

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.items.MoreButtonItem
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.our_organisations.list.adapter.OurOrgListElement
import ru.gardetra.sbis.our_organisations.list.adapter.PathListElement
import ru.gardetra.sbis.ourorg.generated.OurorgViewModel
import ru.gardetra.sbis.service.generated.Decorated

class OurOrgListMapper(private val isMultipleChoice: Boolean, private val isHierarchical: Boolean) :
    ItemInSectionMapper<Decorated<OurorgViewModel, ParcelableTuple1<String>>, Item<*, *>, ParcelableTuple1<String>> {

    /**
     * Built once and returned for every record, so all rows share one section style without
     * dividers.
     */
    private val itemOptions: Options = Options(false, hasDividers = false)

    override fun map(
        item: Decorated<OurorgViewModel, ParcelableTuple1<String>>,
        actionDelegate: ItemActionDelegate<Decorated<OurorgViewModel, ParcelableTuple1<String>>, ParcelableTuple1<String>>
    ): Item<*, *> {
        // Stubs are checked first, so a stub record yields a button at its position and its origin
        // and nodeType are never examined.
        item.stub?.let { return MoreButtonItem(actionDelegate, it.pos) }
        // Both checks must pass: nodeType must be exactly true, not null. For example, nodeType
        // true with a null origin or path falls to an organisation row.
        return if (item.origin?.path != null && item.nodeType == true) {
            PathListElement(
                data = item,
                actionDelegate = actionDelegate,
                isMultipleChoice = isMultipleChoice
            )
        } else {
            // Only organisation rows receive isHierarchical; path rows do not.
            OurOrgListElement(
                data = item,
                actionDelegate = actionDelegate,
                isMultipleChoice = isMultipleChoice,
                isHierarchical = isHierarchical
            )
        }
    }

    /**
     * The record is ignored, so section options never vary between items.
     */
    override fun mapSection(item: Decorated<OurorgViewModel, ParcelableTuple1<String>>): Options {
        return itemOptions
    }
}
