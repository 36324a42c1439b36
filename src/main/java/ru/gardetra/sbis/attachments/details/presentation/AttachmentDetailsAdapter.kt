/*
 * RecyclerView adapter for the attachment details list. The item list and binding come from
 * UniversalBindingAdapter, and this class only chooses the layout for each integer viewType. For
 * interactive rows it also sets one of the three injected click handlers into a data-binding
 * variable.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.view.ViewGroup

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentDetailsSectionClickHandler
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

class AttachmentDetailsAdapter(
    private val actionClickHandler: AttachmentActionClickHandler,
    private val moreSignaturesClickHandler: AttachmentMoreSignaturesClickHandler,
    private val sectionClickHandler: AttachmentDetailsSectionClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> {
        // Types 3 and 1 only inflate a layout. Types 4, 2 and 5 also pass a binding variable id
        // and a handler, so that variable name must exist in the layout. Any other viewType throws
        // IllegalStateException through error().
        return when (viewType) {
            3 -> {
                UniversalViewHolder(createBinding(R.layout.attachments_details_date_size, parent))
            }
            4 -> {
                // Unlike types 2 and 5, which use BR.clickHandler, this layout gets its handler
                // through the BR.actionClickHandler variable.
                UniversalViewHolder(createBinding(R.layout.attachments_details_actions, parent), BR.actionClickHandler, actionClickHandler)
            }
            1 -> {
                UniversalViewHolder(createBinding(R.layout.attachments_signature, parent))
            }
            2 -> {
                UniversalViewHolder(createBinding(R.layout.attachments_details_more_signatures, parent), BR.clickHandler, moreSignaturesClickHandler)
            }
            5 -> {
                UniversalViewHolder(createBinding(R.layout.attachments_details_section, parent), BR.clickHandler, sectionClickHandler)
            }
            else -> error("ViewHolder for viewType $viewType not found")
        }
    }

}
