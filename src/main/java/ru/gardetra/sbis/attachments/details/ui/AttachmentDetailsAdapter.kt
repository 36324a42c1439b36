/*
 * Creates view holders for the three kinds of item in the attachment details list. It picks a
 * data-binding layout by view type and passes the matching click handler into a binding variable.
 * The info block gets the signatures handler under BR.signatureClickListener, and both action
 * blocks share actionClickListener under BR.actionClickListener.
 */
package ru.gardetra.sbis.attachments.details.ui

import android.view.ViewGroup

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Адаптер экрана просмотра информации о вложении.
 *
 * @param actionClickListener оповещение о нажатии на действие над вложением.
 *
 * @property signaturesClickListener клик по подписям
 */
internal class AttachmentDetailsAdapter(
    private val actionClickListener: AttachmentDetailsActionClickListener,
    private val signaturesClickListener: AttachmentMoreSignaturesClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UniversalViewHolder<UniversalBindingItem> {
        // The view types are the constants from AttachmentDetailsAdapterKt. For example,
        // AttachmentDetailsActionsVM passes DETAILS_ACTIONS_VIEW_TYPE (2) to UiListItem, which
        // selects the actions layout below. Any other value throws IllegalStateException.
        return when (viewType) {

            ATTACH_INFO_VIEW_TYPE -> UniversalViewHolder(
                createBinding(R.layout.attachments_details_date_size_v2, parent),
                BR.signatureClickListener,
                signaturesClickListener
            )
            DETAILS_ACTIONS_VIEW_TYPE -> UniversalViewHolder(
                createBinding(R.layout.attachments_details_actions_v2, parent),
                BR.actionClickListener,
                actionClickListener,
            )
            // Embedded actions use their own layout but the same listener, so ids from both action
            // blocks reach one handler.
            DETAILS_EMBED_ACTIONS_VIEW_TYPE -> UniversalViewHolder(
                createBinding(R.layout.attachments_details_embed_actions, parent),
                BR.actionClickListener,
                actionClickListener,
            )
            else -> throw IllegalStateException("ViewHolder for viewType $viewType not found")
        }
    }
}
