/*
 * Maps a notification about a work shift being cancelled, with all parsing done by
 * BaseWorkShiftNotificationVMMapper. This subclass supplies the cancelling title and the blank
 * view model. It also switches the header interval and every day title to primary colors.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.CancellingWorkShiftNotificationVM
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер данных для нотификации об удалении рабочей смены.
 */
internal class CancellingWorkShiftNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isEnablePoolRecycling: Boolean,
        pool: WorkShiftDayViewPool,
        config: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<CancellingWorkShiftNotificationVM>(
        context, syncType, isEnablePoolRecycling, pool, config
) {

    /**
     * The interval part of the header uses the primary text attr instead of the base class's
     * secondary one.
     */
    override fun getHeaderColorAttr(model: JsonViewModel, vm: CancellingWorkShiftNotificationVM): Int {
        return ru.gardetra.sbis.design.R.attr.primaryTextColor
    }

    /**
     * Every day title gets the primary style color, whether or not the day is a holiday.
     */
    override fun getDayTitleColor(model: JsonViewModel): Int {
        return StyleColor.PRIMARY.getTextColor(mContext)
    }

    /**
     * Returns a view model that carries only the key.
     */
    override fun createBlank(key: String): CancellingWorkShiftNotificationVM {
        return CancellingWorkShiftNotificationVM(key)
    }

    /**
     * Returns the cancelling title, plus the interval when configureHeader finds a non-empty one.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: CancellingWorkShiftNotificationVM): CharSequence {
        return configureHeader(model,
                mContext.getString(R.string.notification_status_title_work_shift_cancelling), vm)
    }
}
