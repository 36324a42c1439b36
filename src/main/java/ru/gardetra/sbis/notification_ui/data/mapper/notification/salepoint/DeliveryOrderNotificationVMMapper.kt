/*
 * Maps a delivery order notification into its view model. Pool preparation, the header title and
 * the common sale-point fields are delegated to the shared SalePointNotificationMappingDelegate,
 * and this class then adds the order title and number.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.DeliveryOrderNotificationVM

/**
 * Маппер для парсинга [DeliveryOrderNotificationVM].
 */
internal class DeliveryOrderNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val salePoint: SalePointNotificationMappingDelegate
) : PoolNotificationMapper<DeliveryOrderNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        salePoint.preparePool(content)
    }

    override fun createBlank(uuid: String): DeliveryOrderNotificationVM = DeliveryOrderNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: DeliveryOrderNotificationVM): CharSequence? =
        salePoint.getHeaderTitle(jsonViewModel)

    override fun mapViewModel(vm: DeliveryOrderNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        salePoint.mapSalePointData(vm, jsonViewModel)
        // The order title is the delegate's formatted start time from the payload, not a separate
        // title field.
        vm.orderTitle = salePoint.formatStartTime(jsonViewModel)
        // This is null when the payload lacks orderNumber or it is empty.
        vm.orderNumber = jsonViewModel.getAsStringNonEmpty("orderNumber")
    }

}
