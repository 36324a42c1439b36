/*
 * Maps a grouped contractor notification to a card model. It reads the notification's JSON view
 * model and turns its nested event list into items with generateGroupDetailsItemList. The toolbar
 * header takes the company name and a title built from the event count. fillOpenOutside is then
 * given the same item list after the events, and the card is returned with the header and that
 * list.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.data

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.fillOpenOutside
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.getGroupContractorTitle
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

internal class GroupContractorMapper(
    context: Context,
    private val webViewFeature: WebViewFeature,
    private val tenderMapper: ContractorTenderDataMapper
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    override fun apply(contractor: Notification): NotificationCardVM<UniversalBindingItem> {
        // Throws NullPointerException when the notification has no view model, so grouped
        // notifications must carry one.
        val model = JsonViewModel(contractor.viewModel!!)
        val items = mutableListOf<UniversalBindingItem>()

        val startBody = generateGroupDetailsItemList(mContext, contractor.viewModel, tenderMapper)
        // A null from the parser counts as zero events; it comes from a missing list, an empty
        // list or bad JSON. For example, three entries where one lacks a type give a count of 2.
        val eventCount = startBody?.size ?: 0

        val cardHeaderData = NotificationCardToolbarVM(
            model.getAsString("companyName"),
            getGroupContractorTitle(mContext, eventCount)
        )

        if (eventCount > 0) {
            startBody?.let { items.addAll(it) }
        }

        // Throws when subType matches no NotificationSyncType.
        val notificationType = NotificationSyncType.fromValue(contractor.subType)!!

        fillOpenOutside(
            mContext,
            webViewFeature,
            items,
            model,
            notificationType,
            false
        )
        return NotificationCardVM(cardHeaderData, items)
    }
}
