/*
 * Maps notifications that a trading-floor request was approved and marks them with the success
 * color. In list mode this comes through the status built by createStatus, and in single mode
 * through the header color.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.TradingFloorRequestApprovedNotificationVM

/**
 * Реализация маппера для уведомлений о том, что заявка на торги одобрена.
 *
 * @param context    Контекст.
 * @param syncType   Тип уведомления.
 * @param singleMode Признак того, что маппится единичное абстрактное уведомление, на основе которого будет
 * показано финальное уведомление.
 */
internal class TradingFloorRequestApprovedNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTradingFloorRequestNotificationVMMapper<TradingFloorRequestApprovedNotificationVM>(
    context,
    syncType,
    singleMode
) {

    /**
     * The JSON is not read, so the status always has the approved title and the success text
     * color. The base mapper calls this only when it is not in single mode.
     */
    override fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            R.string.notification_status_title_trading_floor_request_approved,
            StyleColor.SUCCESS.getTextColor(mContext),
            null
        )
    }

    override fun createBlank(uuid: String): TradingFloorRequestApprovedNotificationVM {
        return TradingFloorRequestApprovedNotificationVM(uuid)
    }

    override fun getHeaderColorAttr(
        jsonViewModel: JsonViewModel,
        vm: TradingFloorRequestApprovedNotificationVM
    ): Int {
        // Returns a theme attribute id, not a color value. Single mode, where no status is
        // created, gets the success color on the header; list mode keeps the base header color.
        return if (mSingleMode) {
            ru.gardetra.sbis.design.R.attr.successTextColor
        } else {
            super.getHeaderColorAttr(jsonViewModel, vm)
        }
    }
}
