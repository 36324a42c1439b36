/*
 * Turns rejected trading-floor request notifications into their view model. Outside single mode it
 * supplies a status styled with the danger text colour for the list; in single mode it colours the
 * header with the danger colour. Field mapping comes from
 * BaseTradingFloorRequestNotificationVMMapper.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorRequestRejectedNotificationVM
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер для VM уведомлений об отказе по заявке Торговой площадки.
 */
internal class TradingFloorRequestRejectedNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean
) : BaseTradingFloorRequestNotificationVMMapper<TradingFloorRequestRejectedNotificationVM>(context, type, singleMode) {

    /**
     * The model is not read: every rejected notification gets the same status text in the danger
     * text colour, with no title background.
     */
    override fun createStatus(model: JsonViewModel): NotificationStatus {
        return generateStatusVM(
            titleRes = R.string.notification_status_title_trading_floor_request_rejected,
            titleColor = StyleColor.DANGER.getTextColor(mContext),
            titleBackground = null
        )
    }

    override fun createBlank(id: String): TradingFloorRequestRejectedNotificationVM {
        return TradingFloorRequestRejectedNotificationVM(id)
    }

    /**
     * Single mode uses the theme attribute for danger text colour; otherwise the header colour
     * comes from the parent.
     */
    override fun getHeaderColorAttr(model: JsonViewModel, vm: TradingFloorRequestRejectedNotificationVM): Int {
        return if (mSingleMode) RDesign.attr.dangerTextColor else super.getHeaderColorAttr(model, vm)
    }
}
