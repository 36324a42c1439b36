/*
 * Turns approved trading-floor request notifications into their view model. Outside single mode it
 * supplies a status styled with the success text colour for the list; in single mode it colours
 * the header with the success colour. Field mapping comes from
 * BaseTradingFloorRequestNotificationVMMapper.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorRequestApprovedNotificationVM
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер для VM уведомлений об одобрении заявки Торговой площадки.
 */
internal class TradingFloorRequestApprovedNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean
) : BaseTradingFloorRequestNotificationVMMapper<TradingFloorRequestApprovedNotificationVM>(context, type, singleMode) {

    /**
     * The model is not read: every approved notification gets the same status text in the success
     * text colour, with no title background.
     */
    override fun createStatus(model: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            titleRes = R.string.notification_status_title_trading_floor_request_approved,
            titleColor = StyleColor.SUCCESS.getTextColor(mContext),
            titleBackground = null
        )
    }

    override fun createBlank(id: String): TradingFloorRequestApprovedNotificationVM {
        return TradingFloorRequestApprovedNotificationVM(id)
    }

    /**
     * Single mode uses the theme attribute for success text colour; otherwise the header colour
     * comes from the parent.
     */
    override fun getHeaderColorAttr(model: JsonViewModel, vm: TradingFloorRequestApprovedNotificationVM): Int {
        return if (mSingleMode) RDesign.attr.successTextColor else super.getHeaderColorAttr(model, vm)
    }
}
