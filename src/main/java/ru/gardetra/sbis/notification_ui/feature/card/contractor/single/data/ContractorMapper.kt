/*
 * Turns a single contractor notification into the detail card model. The notification's JSON view
 * model is wrapped and its subType is resolved to a sync type. Three steps then append to one
 * shared list in a fixed order: the header item, the detail items, then the open-outside items, so
 * the list order follows the call order. The toolbar is titled with the companyName value from the
 * same JSON. A missing view model or a null result from fromValue stops the mapping with an
 * exception rather than producing a partial card.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.data

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.fillOpenOutside
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.TypeItem
import ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor.getEventNameBySyncType
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Маппер для преобразования [Notification] в [NotificationCardVM] для уведомлений Контрагент.
 */
internal class ContractorMapper(
    context: Context,
    private val webViewFeature: WebViewFeature
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    override fun apply(contractor: Notification): NotificationCardVM<UniversalBindingItem> {
        // The non-null assertion throws when the notification carries no view model, and nothing
        // below runs in that case.
        val viewModel = JsonViewModel(contractor.viewModel!!)
        val result = mutableListOf<UniversalBindingItem>()
        val notificationSyncType = NotificationSyncType.fromValue(contractor.subType)!!
        val officialName: String? = viewModel.getAsStringNonEmpty("companyName")

        // Called first so that the TypeItem header is always element zero of the card list.
        fillTypeTitle(contractor, result, notificationSyncType, viewModel)
        fillDetails(notificationSyncType, contractor, result)
        fillOpenOutside(mContext, webViewFeature, result, viewModel, notificationSyncType)

        val toolbarViewModel = NotificationCardToolbarVM(
            title = officialName
        )
        return NotificationCardVM(toolbarViewModel, result)
    }

    private fun fillTypeTitle(
        from: Notification,
        result: MutableList<UniversalBindingItem>,
        notificationSyncType: NotificationSyncType,
        viewModel: JsonViewModel
    ) {
        // The header date comes from the notification's own dateTime, not from the JSON view
        // model.
        val date = NotificationDateUtil.getFormattedDate(from.dateTime)
        result.add(TypeItem(getHeaderByEventType(notificationSyncType, date, viewModel)))
    }

    // Преобразует тип события в заголовок карточки.
    private fun getHeaderByEventType(
        eventType: NotificationSyncType,
        date: String,
        viewModel: JsonViewModel,
    ): NotificationHeaderVM {
        val title = getEventNameBySyncType(mContext, eventType)
        val titleColorAttr = getTitleColorAttr(eventType, viewModel)

        return NotificationHeaderVM(
            title,
            date,
            true,
            titleColorAttr,
        )
    }

    /**
     * Picks the header color attribute. The five negative types get the danger color, and
     * CONTRACTOR_REGISTRY depends on the isPositive flag in the JSON. Every other type, whether
     * listed explicitly or caught by else, gets the unaccented color. Example: CONTRACTOR_REGISTRY
     * with isPositive true gives successTextColor, and with false gives dangerTextColor.
     */
    @AttrRes
    private fun getTitleColorAttr(eventType: NotificationSyncType, viewModel: JsonViewModel) =
        when (eventType) {
            NotificationSyncType.CONTRACTOR_BANKRUPTCY,
            NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE,
            NotificationSyncType.CONTRACTOR_ENCUMBRANCE,
            NotificationSyncType.CONTRACTOR_INVALID_DATA,
            NotificationSyncType.CONTRACTOR_MASS_LEADER ->
                R.attr.dangerTextColor

            NotificationSyncType.CONTRACTOR_REGISTRY ->
                if (viewModel.getAsBoolean("isPositive")) R.attr.successTextColor else R.attr.dangerTextColor

            NotificationSyncType.CONTRACTOR_ARBITRAGE,
            NotificationSyncType.CONTRACTOR_FOUNDER,
            NotificationSyncType.CONTRACTOR_FSSP,
            NotificationSyncType.CONTRACTOR_LEASING,
            NotificationSyncType.CONTRACTOR_LICENSE,
            NotificationSyncType.CONTRACTOR_PATENTS,
            NotificationSyncType.CONTRACTOR_REPORT,
            NotificationSyncType.CONTRACTOR_STAFF,
            NotificationSyncType.CONTRACTOR_EVENT,
            NotificationSyncType.CONTRACTOR_CHECK,
            NotificationSyncType.CONTRACTOR_REQUISITE,
            NotificationSyncType.CONTRACTOR_VACANCY,
            NotificationSyncType.CONTRACTOR_NEW_TENDER,
            NotificationSyncType.CONTRACTOR_TENDER_RESULT,
            NotificationSyncType.CONTRACTOR_NEW_CONTRACT ->
                R.attr.unaccentedTextColor

            else ->
                R.attr.unaccentedTextColor
        }

    /**
     * Detail items are built from the ContractorEventType mapped from the sync type, together with
     * the raw view model string rather than the parsed JsonViewModel.
     */
    private fun fillDetails(
        notificationSyncType: NotificationSyncType,
        from: Notification,
        result: MutableList<UniversalBindingItem>,
    ) {
        val eventType = ContractorEventType.fromSyncType(notificationSyncType)
        val items = generateDetailsItemList(
            context = mContext,
            type = eventType,
            details = from.viewModel
        )

        // A null or empty result adds nothing, leaving the card with only what the header and
        // open-outside steps add.
        if (items.isNullOrEmpty().not()) {
            result.addAll(items)
        }
    }

}
