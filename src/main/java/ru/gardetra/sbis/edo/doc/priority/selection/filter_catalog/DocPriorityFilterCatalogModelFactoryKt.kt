/*
 * Maps a DocPriorityVM to a filter selector item. The title becomes a plain string, and the icon
 * view model's value and color become the item icon. The VM itself is stored as the item value, so
 * the selection can be read back.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItemImage
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Маппинг модели приоритета документа [DocPriorityVM] в [SbisFilterSelectorItem]
 */
internal fun DocPriorityVM.toSbisFilterSelectorItem(): SbisFilterSelectorItem<DocPriorityVM> {
    return SbisFilterSelectorItem(
        title = SbisFilterStringProvider.Value(title),
        icon = SbisFilterSelectorItemImage.Icon(iconVM.value, iconVM.color),
        value = this
    )
}
