/*
 * Turns an attachment model plus card params into a list Item. The view-model mapper builds the
 * view model. That model is then wrapped together with the view holder helper and the shared card
 * options.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.CARD_ITEM_OPTIONS
import ru.gardetra.sbis.list.view.item.Item

abstract class AttachmentCardFileMapper<VM: AttachmentCardFileViewModel<VM>>(
    private val viewHolderHelper: AttachmentCardFileViewHolderHelper<*, VM, *>,
    private val viewModelMapper: AttachmentCardFileViewModelMapper<VM>
) {

    fun map(model: AttachmentModel, params: AttachmentCardItemParams): Item<out Any, out RecyclerView.ViewHolder> {
        // Params go straight to the view-model mapper, so cover style and description only affect
        // the result through it.
        val viewModel = viewModelMapper.map(model, params)
        return Item(viewModel, viewHolderHelper, viewModel, CARD_ITEM_OPTIONS)
    }
}
