package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.tradingfloor

import android.content.Context
import com.facebook.common.util.UriUtil
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.BaseTenderNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM

/**
 * Базовый маппер для уведомлений о заявках на торги.
 *
 * @param context    Контекст.
 * @param syncType   Тип уведомления.
 * @param singleMode Признак того, что маппится единичное абстрактное уведомление, на основе которого будет
 * показано финальное уведомление.
 */
internal abstract class BaseTradingFloorRequestNotificationVMMapper<T : BaseTradingFloorRequestNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseTenderNotificationVMMapper<T>(
    context,
    syncType,
    singleMode,
    false
) {

    /**
     * The toolbar always uses the bundled bird drawable. The incoming iconUrl is ignored.
     */
    override fun getCardToolbarVM(
        organizationName: String?,
        internalType: String?,
        iconUrl: String?
    ): NotificationCardToolbarVM {
        return super.getCardToolbarVM(
            organizationName,
            internalType,
            UriUtil.getUriForResourceId(R.drawable.notification_ui_content_sbis_bird).toString()
        )
    }

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.subject = jsonViewModel.getAsString("subject")
        vm.details = jsonViewModel.getAsString("details")

        // Icon and status are set only outside single mode. In single mode createStatus is never
        // called.
        if (!mSingleMode) {
            vm.iconDrawable = R.drawable.notification_ui_content_sbis_bird
            vm.status = createStatus(jsonViewModel)
        }
    }

    /**
     * Возвращает отображаемый статус уведомления.
     * @param jsonViewModel - вью-модель с данными уведомления.
     * @return информация о статусе уведомления
     */
    abstract fun createStatus(jsonViewModel: JsonViewModel): NotificationStatus?
}
