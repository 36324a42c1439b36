/*
 * Maps the main content of a table reservation notification into TableReservationNotificationVM.
 * The shared sale-point work (pool preparation, header title, sale-point fields, start time) is
 * handed to the SalePointNotificationMappingDelegate given in the constructor. The base
 * PoolNotificationMapper drives these overrides, and this class adds only the reservation details.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.TableReservationNotificationVM

/**
 * Маппер основного контента уведомления о бронировании стола в [TableReservationNotificationVM]
 */
internal class TableReservationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val salePoint: SalePointNotificationMappingDelegate
) : PoolNotificationMapper<TableReservationNotificationVM>(context, syncType, singleMode) {

    override fun preparePool(content: List<UniversalBindingItem>) {
        salePoint.preparePool(content)
    }

    /**
     * The blank view model holds only the uuid; all other fields are filled later in mapViewModel.
     */
    override fun createBlank(uuid: String) =
        TableReservationNotificationVM(uuid)

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: TableReservationNotificationVM): CharSequence? =
        salePoint.getHeaderTitle(jsonViewModel)

    override fun mapViewModel(vm: TableReservationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Base mapping runs first, so the delegate's sale-point fields and the fields below are
        // written after it.
        salePoint.mapSalePointData(vm, jsonViewModel)
        vm.startTimeTitle = salePoint.formatStartTime(jsonViewModel)
        vm.details = jsonViewModel.getAsString("details")
    }
}
