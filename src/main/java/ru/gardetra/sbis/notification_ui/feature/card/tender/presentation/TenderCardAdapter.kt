/*
 * Builds view holders for the tender card list by view type. The open-outside, participant,
 * participant title and divider types get fixed layouts. Every other type goes to the shared
 * notification holder factory, whose holders then get UiUtils line-limit and margin adjustments on
 * their root view.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.presentation

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler
import ru.gardetra.sbis.notification_ui.adapter.notificationlist.NotificationViewHolder
import ru.gardetra.sbis.notification_ui.feature.common.NotificationViewHolderFactory

internal class TenderCardAdapter(
    private val actionHandler: NotificationActionHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    private val viewHolderFactory = NotificationViewHolderFactory()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        // The participant, title and divider layouts are wrapped in a plain UniversalViewHolder
        // with no action handling. If the factory returns null for an unknown type, error throws
        // an IllegalStateException.
        return when (viewType) {
            // This branch alone passes actionHandler on, so only the open-outside row can reach
            // it.
            TenderCardViewTypeContract.OPEN_OUTSIDE_VIEW_TYPE ->
                NotificationViewHolder(
                    createBinding(R.layout.notification_ui_card_open_outside_item, parent),
                    null,
                    actionHandler
                )
            TenderCardViewTypeContract.PARTICIPANT_VIEW_TYPE ->
                createBinding(R.layout.notification_ui_tender_card_participant_item, parent)
                    .let(::UniversalViewHolder)
            TenderCardViewTypeContract.PARTICIPANT_TITLE_VIEW_TYPE ->
                createBinding(R.layout.notification_ui_tender_card_participant_title_item, parent)
                    .let(::UniversalViewHolder)
            TenderCardViewTypeContract.DIVIDER_VIEW_TYPE ->
                createBinding(R.layout.notification_ui_card_divider_item, parent)
                    .let(::UniversalViewHolder)
            else -> (viewHolderFactory.createViewHolder(parent, viewType, null, null)
                ?: error("View holder is null!"))
                .apply {
                    // These adjustments run only on factory-built holders, never on the four fixed
                    // layouts above.
                    UiUtils.removeMaxLinesConstraints(itemView, true)
                    UiUtils.removeMargins(itemView)
                }
        }
    }
}
