/*
 * Maps JSON data for trading-floor request outcome notifications onto view models, building on the
 * tender mapper with its last constructor flag fixed to false. Subclasses supply createStatus.
 * mapViewModel calls it only outside single mode, after the base mapping, and the toolbar always
 * gets the bird drawable as its icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context
import com.facebook.common.util.UriUtil
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.tender.BaseTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM

/**
 * Базовый маппер для VM уведомлений об одобрении или отказе по заявке Торговой площадки.
 */
internal abstract class BaseTradingFloorRequestNotificationVMMapper<T : BaseTradingFloorRequestNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean
) : BaseTenderNotificationVMMapper<T>(context, type, singleMode, false) {

    /**
     * Whatever icon is passed in is ignored. The bird drawable's resource id is turned into a URI
     * string so it fits the String icon parameter of the parent method.
     */
    override fun getCardToolbarVM(title: String?, subtitle: String?, icon: String?): NotificationCardToolbarVM {
        return super.getCardToolbarVM(
            title = title,
            subtitle = subtitle,
            icon = UriUtil.getUriForResourceId(R.drawable.notification_content_sbis_bird).toString()
        )
    }

    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)

        vm.subject = model.getAsString("subject")
        vm.details = model.getAsString("details")
        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_content_sbis_bird
            vm.status = createStatus(model)
        }
    }

    abstract fun createStatus(model: JsonViewModel): NotificationStatus?
}
