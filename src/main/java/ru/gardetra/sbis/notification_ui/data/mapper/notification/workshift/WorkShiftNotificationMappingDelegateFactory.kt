package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig

/**
 * Фабрика делегатов [WorkShiftNotificationMappingDelegate] для уведомлений по событиям рабочей смены.
 *
 * @param context           инстанс [Context].
 * @param dayViewPool       пул view дней рабочей смены.
 * @param dayViewPoolConfig конфигурация пула view дней рабочей смены.
 */
internal class WorkShiftNotificationMappingDelegateFactory @JvmOverloads constructor(
    private val context: Context,
    private val dayViewPool: WorkShiftDayViewPool,
    private val dayViewPoolConfig: WorkShiftDayViewPoolConfig
) {

    /** Создать делегат уведомлений о рабочей смене. */
    fun create(syncType: NotificationSyncType): WorkShiftNotificationMappingDelegate {
        // Neither hook argument is passed, so this delegate gets no day-list post-processing and
        // no extra view model configuration. createCancelling builds the same delegate.
        return WorkShiftNotificationMappingDelegate(
            context,
            syncType,
            dayViewPool,
            dayViewPoolConfig
        )
    }

    /** Создать делегат уведомлений об отмене рабочей смены. */
    fun createCancelling(syncType: NotificationSyncType): WorkShiftNotificationMappingDelegate {
        return WorkShiftNotificationMappingDelegate(
            context,
            syncType,
            dayViewPool,
            dayViewPoolConfig
        )
    }

    /** Создать делегат уведомлений по графику работ с постобработкой списка дней. */
    fun createSchedule(syncType: NotificationSyncType): WorkShiftNotificationMappingDelegate {
        // Only schedule notifications pass the day list through
        // ScheduleWorkShiftNotificationVMMapper before it is used. Every delegate from this
        // factory shares the same dayViewPool and config.
        return WorkShiftNotificationMappingDelegate(
            context,
            syncType,
            dayViewPool,
            dayViewPoolConfig,
            postProcessDayList = { list -> ScheduleWorkShiftNotificationVMMapper.postProcessDayList(list) }
        )
    }

    /** Создать делегат уведомлений о переносе рабочей смены с настройкой стрелок переноса. */
    fun createTransferred(syncType: NotificationSyncType): WorkShiftNotificationMappingDelegate {
        // The lambda captures the factory's context, so the transfer arrows are configured with
        // the same Context the delegate gets.
        return WorkShiftNotificationMappingDelegate(
            context,
            syncType,
            dayViewPool,
            dayViewPoolConfig,
            afterMapWorkShiftBlock = { item ->
                TransferredWorkShiftNotificationVMMapper.configureTransferArrows(context, item)
            }
        )
    }
}
