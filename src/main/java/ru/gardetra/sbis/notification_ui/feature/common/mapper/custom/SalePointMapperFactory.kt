/*
 * Returns a mapper for table-reservation, delivery-order and the two beauty-salon recording
 * notification types, and null for the rest. Each mapper gets the context, the type and
 * singleMode. It also gets a delegate that delegateFactory creates during the same getMapper call,
 * so delegate creation happens once per requested mapper. No state is held beyond the two
 * constructor fields.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.custom

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.BeautySalonRecordingNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.DeliveryOrderNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.SalePointNotificationMappingDelegateFactory
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.TableReservationNotificationVMMapper

/**
 * Фабрика для получения мапперов, работающих с уведомлениями Точки продаж
 *
 * @param context           Контекст
 *
 * @param delegateFactory  делегат [SalePointNotificationMappingDelegateFactory]
 */
internal class SalePointMapperFactory(
    private val context: Context,
    private val delegateFactory: SalePointNotificationMappingDelegateFactory
) : NotificationMapperFactoryInterface {

    /**
     * The star-projected PoolNotificationMapper<*> return type means a caller cannot rely on the
     * view-model type of the returned mapper.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean,
    ): PoolNotificationMapper<*>? =
        when (syncType) {
            // Each of the two create calls here serves a single type, so no sync type is passed to
            // the delegate factory.
            NotificationSyncType.TABLE_RESERVATION -> TableReservationNotificationVMMapper(
                    context = context,
                    syncType = syncType,
                    singleMode = singleMode,
                    salePoint = delegateFactory.createTableReservation()
            )
            NotificationSyncType.DELIVERY_ORDER -> DeliveryOrderNotificationVMMapper(
                    context = context,
                    syncType = syncType,
                    singleMode = singleMode,
                    salePoint = delegateFactory.createDeliveryOrder()
            )
            // Two beauty-salon types share one mapper class. This is the only branch that passes
            // syncType to its create call, and it is also the only branch covering more than one
            // type.
            NotificationSyncType.BEAUTY_SALON_RECORDING,
            NotificationSyncType.BEAUTY_SALON_RECORDING_FOR_ME -> {
                BeautySalonRecordingNotificationVMMapper(
                        context,
                        syncType,
                        singleMode,
                        delegateFactory.createBeautySalon(syncType)
                )
            }
            else -> null
        }
}
