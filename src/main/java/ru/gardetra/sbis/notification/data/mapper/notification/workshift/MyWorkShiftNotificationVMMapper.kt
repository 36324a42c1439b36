/*
 * Maps a work-schedule notification. Day rows, state and view pool handling are inherited from
 * BaseWorkShiftNotificationVMMapper, and this subclass only supplies the blank view model and the
 * title text.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.MyWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер данных для нотификации о рабочем графике.
 */
internal class MyWorkShiftNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isEnablePoolRecycling: Boolean,
        pool: WorkShiftDayViewPool,
        config: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<MyWorkShiftNotificationVM>(
        context, syncType, isEnablePoolRecycling, pool, config
) {

    /**
     * Returns a view model that carries only the key.
     */
    override fun createBlank(key: String): MyWorkShiftNotificationVM {
        return MyWorkShiftNotificationVM(key)
    }

    /**
     * Returns the schedule title, with the workShifts interval appended by configureHeader when
     * one is present.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: MyWorkShiftNotificationVM): CharSequence {
        return configureHeader(model, mContext.getString(R.string.notification_status_title_work_shift_my), vm)
    }
}
