/*
 * Builds the view model for a table reservation notification on top of the shared sale point
 * mapper. A NEW reservation always gets an accept button; other states use the base handling.
 * After the base mapping, it adds the start time title and the free-text details from the JSON.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.ACCEPTED
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.NEW
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.TableReservationNotificationVM
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig

/**
 * Маппер для [TableReservationNotificationVM].
 * Генериует и маппит данные модели поэтапно.
 */
class TableReservationNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean,
    pool: ProductItemViewPool,
    config: ProductListPoolConfig
) : BaseSalePointNotificationVMMapper<TableReservationNotificationVM>(context, type, isEnabled, pool, config) {

    override fun createBlank(id: String) = TableReservationNotificationVM(id)

    /**
     * NEW always gets the accept button, whatever the sync type; any other state is left to the
     * base mapper.
     */
    override fun mapState(state: SalePointRequestState, vm: TableReservationNotificationVM) = when (state) {
        NEW -> {
            vm.button = generateChangeStateButtonVM(
                R.string.notification_sale_point_accept_button_text,
                ACCEPTED
            )
        }
        else -> super.mapState(state, vm)
    }

    override fun mapViewModel(vm: TableReservationNotificationVM, model: JsonViewModel) {
        // The base mapping runs before the reservation fields, so these values are set after the
        // base class has filled the model.
        super.mapViewModel(vm, model)
        vm.startTimeTitle = formatStartTime(model)
        // Read with getAsString rather than the non-empty variant, so empty details are kept as
        // they are.
        vm.details = model.getAsString(FIELD_DETAILS)
    }

    private companion object {
        const val FIELD_DETAILS = "details"
    }
}
