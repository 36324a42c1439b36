/*
 * Maps a notification about a work shift being added. All parsing of the day list, state and view
 * pool is inherited from BaseWorkShiftNotificationVMMapper. This subclass supplies only the blank
 * view model and the title text.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.AddingWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер данных для нотификации о добавлении рабочей смены.
 */
internal class AddingWorkShiftNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isEnablePoolRecycling: Boolean,
        pool: WorkShiftDayViewPool,
        config: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<AddingWorkShiftNotificationVM>(
        context, syncType, isEnablePoolRecycling, pool, config
) {

    /**
     * Returns a view model that carries only the key; nothing else is filled here.
     */
    override fun createBlank(key: String): AddingWorkShiftNotificationVM {
        return AddingWorkShiftNotificationVM(key)
    }

    /**
     * Returns the adding title string. configureHeader appends the workShifts interval when the
     * model has a non-empty one, and otherwise returns the plain title.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: AddingWorkShiftNotificationVM): CharSequence {
        return configureHeader(model, mContext.getString(R.string.notification_status_title_work_shift_adding), vm)
    }
}
