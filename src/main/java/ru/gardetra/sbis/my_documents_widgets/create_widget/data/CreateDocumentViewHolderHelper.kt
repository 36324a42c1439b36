/*
 * Implements ViewHolderHelper by delegation: createViewHolder builds a CreateDocumentViewHolder
 * for the given parent, and bindToViewHolder hands the model to that holder's bind.
 * CreateDocumentWidgetView shares one instance across all of its items.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data

import android.view.ViewGroup

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel

@ExcludeFromCoverageGenerated
class CreateDocumentViewHolderHelper : ViewHolderHelper<CreateItemModel, CreateDocumentViewHolder> {

    override fun bindToViewHolder(data: CreateItemModel, viewHolder: CreateDocumentViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): CreateDocumentViewHolder {
        return CreateDocumentViewHolder.create(parentView)
    }
}
