/*
 * Builds the tender notification card by extending the base card with participants and a link to
 * open the notification outside the card. The base mapper puts the notification itself as the
 * first list entry. This class then appends a participants title and rows, and after them a
 * divider and an open-outside item. The participants must be added first so that they sit between
 * the notification and the link at the bottom.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper

import android.content.Context

import java.util.ArrayList

import javax.inject.Inject

import ru.gardetra.sbis.base_components.adapter.universal.DividerBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Маппер для преобразования моделей уведомлений в модели для отображения на UI
 * уведомления и тендеры
 *
 * @param context контекст
 * @param factory фабрика маппера уведомлений
 */
internal class TenderDataMapper @Inject constructor(
    context: Context,
    factory: TenderMapperFactory,
    private val webViewFeature: WebViewFeature
) : TenderMainDataMapper(context, factory) {

    /**
     * Extends the parent result in place, so the items are appended to the list that the parent
     * mapper created.
     */
    override fun map(notificationVM: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        val notificationCardVM =  super.map(notificationVM)
        // The parent returns an ArrayList holding the notification for a non-null input, or
        // emptyList() for null. The ArrayList check keeps the unchecked casts below safe, and the
        // null check keeps the extra items off empty cards.
        if (notificationCardVM.dataList is ArrayList<*> && notificationCardVM.dataList.isNotEmpty() && notificationVM != null) {
            fillParticipantItemList(notificationCardVM.dataList as ArrayList<UniversalBindingItem>, notificationVM)
            fillOpenOutsideItems(notificationCardVM.dataList as ArrayList<UniversalBindingItem>, notificationVM)
        }
        return notificationCardVM
    }

    /**
     * Does nothing when the notification has no web URL, so the card then gets neither a divider
     * nor an open action.
     */
    private fun fillOpenOutsideItems(itemList: ArrayList<UniversalBindingItem>, notificationVM: BaseNotificationVM) {
        val url = notificationVM.webUrl
        if (url.isNullOrEmpty()) return

        val item = NotificationOpenOutsideItem().apply {
            // The button carries no visible label logic here; its custom action opens the
            // notification URL in the web viewer using the mapper's context.
            val openAction = NotificationButtonVM("", customAction = getOpenUrlInWebViewRunnable(webViewFeature, context, url))
            // The divider is added to the list inside apply, before the item itself is added
            // below, so it always sits directly above the open-outside item.
            itemList.add(DividerBindingItem(0))
            syncType = notificationVM.syncType
            this.openAction = openAction
        }

        itemList.add(item)
    }

    private fun fillParticipantItemList(
        itemList: ArrayList<UniversalBindingItem>,
        notificationVM: BaseNotificationVM,
    ) {
        // Only tender notifications carry participants; any other notification type gives null
        // here and adds nothing.
        val participantList = (notificationVM as? BaseTenderNotificationVM)?.participants
        if (participantList.isNullOrEmpty()) return

        // The title is added only when at least one participant exists, so there is never a header
        // with no rows under it.
        itemList.add(ParticipantTitleItem(context.getString(R.string.notification_tender_participant_title)))
        itemList.addAll(participantList)

    }

}
