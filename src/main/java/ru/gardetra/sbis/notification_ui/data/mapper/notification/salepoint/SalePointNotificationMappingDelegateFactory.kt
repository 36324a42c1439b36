/*
 * Builds SalePointNotificationMappingDelegate instances for delivery orders, beauty salon
 * appointments and table reservations. All of them share the context, product view pool and pool
 * config given to the factory. The variants differ only in the lambdas they pass: which JSON key
 * holds the product list, how one product entry becomes a ProductData, and how a request state is
 * mapped onto the view model. A NEW request gets an accept button that moves it to ACCEPTED,
 * except in the beauty salon variant for other sync types; every other state goes to
 * mapDefaultState.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductData
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig

/**
 * Фабрика создания делегатов маппинга в зависимости от типа оповещения
 */
internal class SalePointNotificationMappingDelegateFactory(
    private val context: Context,
    private val viewPool: ProductItemViewPool,
    private val viewPoolConfig: ProductListPoolConfig
) {

    /**
     * Создать делегат маппинга для заказа доставки
     */
    fun createDeliveryOrder(): SalePointNotificationMappingDelegate {
        // Delivery order products are read from the "orderItems" array.
        return SalePointNotificationMappingDelegate(
            context = context,
            viewPool = viewPool,
            viewPoolConfig = viewPoolConfig,
            getProductDataKey = { "orderItems" },
            parseProductData = { orderModel ->
                orderModel.getAsStringNonEmpty("name")?.let { name ->
                    val count = orderModel.getAsInt("count", 0)
                    // The count defaults to 0 when absent, so no comment is shown; for count 2 the
                    // comment is a space, the escaped separator character, a space and 2.
                    val comment = if (count > 0) " \u0445 $count" else null
                    // An entry without a non-empty name makes the let block produce null instead
                    // of a ProductData.
                    ProductData(name, comment)
                }
            },
            mapStateHandler = { state, vm ->
                when (state) {
                    SalePointRequestState.NEW -> {
                        // Only a NEW order gets a button; other states use the shared default
                        // mapping.
                        vm.button = generateChangeStateButtonVM(
                            R.string.notification_sale_point_accept_button_text,
                            SalePointRequestState.ACCEPTED
                        )
                    }
                    else -> mapDefaultState(state, vm)
                }
            },
        )
    }

    /**
     * Создать делегат маппинга для записи в салон красоты
     */
    fun createBeautySalon(syncType: NotificationSyncType): SalePointNotificationMappingDelegate {
        // Beauty salon products are read from the "services" array, with the duration string as
        // the comment, which may be null.
        return SalePointNotificationMappingDelegate(
            context = context,
            viewPool = viewPool,
            viewPoolConfig = viewPoolConfig,
            getProductDataKey = { "services" },
            parseProductData = { serviceModel ->
                serviceModel.getAsStringNonEmpty("name")?.let { name ->
                    val duration = serviceModel.getAsStringNonEmpty("duration")
                    ProductData(name, duration)
                }
            },
            mapStateHandler = { state, vm ->
                when (state) {
                    SalePointRequestState.NEW -> {
                        // Only the BEAUTY_SALON_RECORDING sync type gets an accept button; for any
                        // other sync type a NEW request has no button set here.
                        if (syncType == NotificationSyncType.BEAUTY_SALON_RECORDING) {
                            vm.button = generateChangeStateButtonVM(
                                R.string.notification_sale_point_accept_button_text,
                                SalePointRequestState.ACCEPTED
                            )
                        }
                    }
                    else -> mapDefaultState(state, vm)
                }
            }
        )
    }

    /**
     * Создать делегат маппинга для бронирования стола в ресторане
     */
    fun createTableReservation(): SalePointNotificationMappingDelegate {
        // No product key or parser is passed, so the delegate's default values for those
        // parameters are used.
        return SalePointNotificationMappingDelegate(
            context = context,
            viewPool = viewPool,
            viewPoolConfig = viewPoolConfig,
            mapStateHandler = { state, vm ->
                when (state) {
                    SalePointRequestState.NEW -> {
                        vm.button = generateChangeStateButtonVM(
                            R.string.notification_sale_point_accept_button_text,
                            SalePointRequestState.ACCEPTED
                        )
                    }
                    else -> mapDefaultState(state, vm)
                }
            }
        )
    }
}
