/*
 * Extends the main tender card mapping. map lets the parent build the card, then appends to its
 * item list in place: first a participant title and the participants, then a divider and an
 * open-link item when a web link exists. Nothing is added when the parent's list is not an
 * ArrayList, when it is empty, or when the input view model is null.
 */
package ru.gardetra.sbis.notification.data.mapper.tender

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.DividerBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.adapter.tender.item.ParticipantTitleItem
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Маппер данных для отображения тендера
 * От основного маппера [TenderMainDataMapper] отличается тем, что добавляет
 * список участников и пункт открытия ссылки
 */
class TenderDataMapper(
    context: Context,
    tenderMapperFactory: TenderMapperFactory,
    private val docWebViewerFeature: DocWebViewerFeature
) : TenderMainDataMapper(context, tenderMapperFactory) {

    private fun fillOpenOutsideItems(list: ArrayList<UniversalBindingItem>, vm: BaseNotificationVM) {
        val webUrl = vm.webUrl
        // A null or empty link adds neither the divider nor the open item.
        if (!webUrl.isNullOrEmpty()) {
            list += DividerBindingItem(0)
            list += NotificationOpenOutsideItem().apply {
                setOpenAction(
                    NotificationButtonVM("") {
                        docWebViewerFeature.showDocumentLink(context, null, vm.webUrl)
                    }
                )
            }
        }
    }

    private fun fillParticipantItemList(list: ArrayList<UniversalBindingItem>, vm: BaseNotificationVM) {
        // Participants are read only from a BaseTenderNotificationVM; other view models, or an
        // empty participant list, add neither the title nor any items.
        vm.takeIf { it is BaseTenderNotificationVM }
            ?.let { it as BaseTenderNotificationVM }
            ?.participants
            ?.takeIf { it.isNotEmpty() }
            ?.let { items ->
                val title = context.getString(R.string.notification_tender_participant_title)
                list += ParticipantTitleItem(title)
                list += items
            }
    }

    override fun map(vm: BaseNotificationVM?): NotificationCardVM<UniversalBindingItem> {
        return super.map(vm).also { notificationCardVM ->
            if (notificationCardVM.dataList is ArrayList && !notificationCardVM.dataList.isNullOrEmpty()) {
                if (vm != null) {
                    fillParticipantItemList(
                        notificationCardVM.dataList as ArrayList<UniversalBindingItem>, vm
                    )

                    fillOpenOutsideItems(notificationCardVM.dataList as ArrayList<UniversalBindingItem>, vm)
                }
            }
        }
    }
}
