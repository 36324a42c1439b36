/*
 * Describes one kind of document that the widget offers to create, with its type string, icon and
 * name.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon

@ExcludeFromCoverageGenerated
data class CreateItemModel(
    val type: String,
    val icon: DocIcon,
    val name: String
) : ComparableItem<CreateItemModel> {

    /**
     * Only icon and name are compared, so two models that differ only in type count as the same
     * item.
     */
    override fun areTheSame(otherItem: CreateItemModel): Boolean {
        return icon == otherItem.icon && name == otherItem.name
    }
}
