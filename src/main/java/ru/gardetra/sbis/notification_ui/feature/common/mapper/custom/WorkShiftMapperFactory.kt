/*
 * Picks a work-shift mapper for the schedule, my, cancelling, transferred and adding shift types,
 * and returns null for any other type. Each mapper gets the context, the type, singleMode, and a
 * workShift delegate that delegateFactory creates from the syncType during the same call. The
 * choice of factory method depends on the type.
 */
package ru.gardetra.sbis.notification_ui.feature.common.mapper.custom

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapperFactoryInterface
import ru.gardetra.sbis.notification_ui.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.AddingWorkShiftNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.CancellingWorkShiftNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.MyWorkShiftNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.ScheduleWorkShiftNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.TransferredWorkShiftNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftNotificationMappingDelegateFactory
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM

/**
 * Фабрика для получения мапперов, работающих с уведомлениями Смена
 *
 * @param context           Контекст
 *
 * @param delegateFactory  делегат [WorkShiftNotificationMappingDelegateFactory]
 */
internal class WorkShiftMapperFactory(
    private val context: Context,
    private val delegateFactory: WorkShiftNotificationMappingDelegateFactory
) : NotificationMapperFactoryInterface {

    /**
     * The declared PoolNotificationMapper<out BaseWorkShiftNotificationVM> means every branch's
     * view model must extend BaseWorkShiftNotificationVM.
     */
    override fun getMapper(
        syncType: NotificationSyncType,
        singleMode: Boolean,
    ): PoolNotificationMapper<out BaseWorkShiftNotificationVM>? = when (syncType) {
        // Schedule uses its own createSchedule method on the delegate factory.
        NotificationSyncType.SCHEDULE_WORK_SHIFT -> ScheduleWorkShiftNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                workShift = delegateFactory.createSchedule(syncType)
        )
        // MY_WORK_SHIFT and ADDING_WORK_SHIFT both use the general create(syncType), while the
        // other three types call dedicated methods. Changing which method a type uses changes the
        // delegate its mapper receives.
        NotificationSyncType.MY_WORK_SHIFT -> MyWorkShiftNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                workShift = delegateFactory.create(syncType)
        )
        // Cancelling uses createCancelling and passes syncType, like every create call in this
        // factory.
        NotificationSyncType.CANCELLING_WORK_SHIFT -> CancellingWorkShiftNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                workShift = delegateFactory.createCancelling(syncType)
        )
        // Transferred uses createTransferred. The delegate is created fresh on each getMapper call
        // rather than stored in the factory.
        NotificationSyncType.TRANSFERRED_WORK_SHIFT -> TransferredWorkShiftNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                workShift = delegateFactory.createTransferred(syncType)
        )
        // This branch shares create(syncType) with MY_WORK_SHIFT. The two calls differ only in the
        // syncType they pass.
        NotificationSyncType.ADDING_WORK_SHIFT -> AddingWorkShiftNotificationVMMapper(
                context = context,
                syncType = syncType,
                singleMode = singleMode,
                workShift = delegateFactory.create(syncType)
        )
        else -> null
    }
}
