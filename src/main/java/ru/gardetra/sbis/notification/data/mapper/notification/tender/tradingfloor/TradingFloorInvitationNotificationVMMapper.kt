/*
 * Maps trading-floor invitation notifications onto TradingFloorInvitationNotificationVM, reusing
 * the tender change mapper for the content. createBlank supplies the empty view model that the
 * base fills in. mapViewModel adds the bird drawable as the list icon only outside single mode,
 * and the toolbar icon is always replaced by the same drawable.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.tender.tradingfloor

import android.content.Context
import com.facebook.common.util.UriUtil
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.tender.change.BaseChangeTenderNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.tender.tradingfloor.TradingFloorInvitationNotificationVM

/**
 * Маппер для VM уведомлений о приглашении Торговой площадки.
 */
internal class TradingFloorInvitationNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean
) : BaseChangeTenderNotificationVMMapper<TradingFloorInvitationNotificationVM>(context, type, singleMode) {

    /**
     * The icon argument is discarded in favour of a resource URI string for the bird drawable, the
     * same one the request outcome mappers use.
     */
    override fun getCardToolbarVM(title: String?, subtitle: String?, icon: String?): NotificationCardToolbarVM {
        return super.getCardToolbarVM(
            title = title,
            subtitle = subtitle,
            icon = UriUtil.getUriForResourceId(R.drawable.notification_content_sbis_bird).toString()
        )
    }

    override fun createBlank(id: String): TradingFloorInvitationNotificationVM {
        return TradingFloorInvitationNotificationVM(id)
    }

    override fun mapViewModel(vm: TradingFloorInvitationNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)

        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_content_sbis_bird
        }
    }
}
