/*
 * Wraps a CreateItemModel in a list Item that is drawn through CreateDocumentViewHolderHelper, and
 * passes the model into both of the model slots in Item's constructor.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data.model

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.CreateDocumentViewHolder
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.CreateDocumentViewHolderHelper

/**
 * Items are clickable by default, because Options(isClickable = true) applies unless a caller
 * passes other options.
 */
@ExcludeFromCoverageGenerated
internal class CreateDocumentItem(
    model: CreateItemModel,
    viewHolderHelper: CreateDocumentViewHolderHelper,
    options: ItemOptions = Options(isClickable = true)
) : Item<CreateItemModel, CreateDocumentViewHolder>(model, viewHolderHelper, model, options)
