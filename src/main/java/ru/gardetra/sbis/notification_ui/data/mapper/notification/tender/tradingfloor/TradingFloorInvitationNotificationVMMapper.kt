/*
 * Maps trading-floor invitation notifications on top of the change-tender mapping. It replaces the
 * card toolbar icon and, outside single mode, the list icon with the same bundled bird drawable.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor

import android.content.Context
import com.facebook.common.util.UriUtil
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.change.BaseChangeTenderNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM

/**
 * Реализация маппера для уведомлений о приглашении на торги.
 *
 * @param context    Контекст.
 * @param syncType   Тип уведомления.
 * @param singleMode Признак того, что маппится единичное абстрактное уведомление, на основе которого будет
 * показано финальное уведомление.
 */
class TradingFloorInvitationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseChangeTenderNotificationVMMapper<TradingFloorInvitationNotificationVM>(
    context,
    syncType,
    singleMode
) {

    override fun getCardToolbarVM(
        organizationName: String?,
        internalType: String?,
        iconUrl: String?
    ): NotificationCardToolbarVM {
        // The incoming iconUrl is ignored and a resource URI built from the drawable id is passed
        // instead, so every invitation card shows the same icon whatever the notification data
        // holds.
        return super.getCardToolbarVM(
            organizationName,
            internalType,
            UriUtil.getUriForResourceId(R.drawable.notification_ui_content_sbis_bird).toString()
        )
    }

    override fun createBlank(uuid: String): TradingFloorInvitationNotificationVM {
        return TradingFloorInvitationNotificationVM(uuid)
    }

    override fun mapViewModel(vm: TradingFloorInvitationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // This is assigned after super.mapViewModel, so in list mode this drawable is the one left
        // on the view model; in single mode the icon stays as the parent mapping set it.
        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_ui_content_sbis_bird
        }
    }
}
