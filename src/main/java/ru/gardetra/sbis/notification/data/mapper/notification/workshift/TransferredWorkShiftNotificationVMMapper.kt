/*
 * Maps notification JSON into a TransferredWorkShiftNotificationVM on top of the base work-shift
 * mapper: createBlank builds the empty view model, getHeaderTitle passes the transferred-status
 * string to configureHeader, and mapWorkShiftBlock runs the base mapping first, then marks the
 * arrow between the first day and the first later ADDED day.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.workshift

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.workshift.TransferredWorkShiftNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.workshift.WorkShiftEventType
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig

/**
 * Маппер специализированной вьюмодельки перенесенной смены
 */
internal class TransferredWorkShiftNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isCustomNotCurrentEtalon: Boolean,
    viewPool: WorkShiftDayViewPool,
    defaultPoolConfig: WorkShiftDayViewPoolConfig
) : BaseWorkShiftNotificationVMMapper<TransferredWorkShiftNotificationVM>(
    context,
    type,
    isCustomNotCurrentEtalon,
    viewPool,
    defaultPoolConfig
) {

    override fun getHeaderTitle(
        content: JsonViewModel,
        viewModel: TransferredWorkShiftNotificationVM
    ): CharSequence {
        return configureHeader(
            content,
            mContext.getString(R.string.notification_status_title_work_shift_transferred),
            viewModel
        )
    }

    override fun mapWorkShiftBlock(wVM: TransferredWorkShiftNotificationVM, jsonModel: JsonViewModel) {
        super.mapWorkShiftBlock(wVM, jsonModel)

        wVM.dayManager?.run {
            // Index 0 is skipped, so the arrow always starts at the first day; for days
            // [TRANSFERRED, ADDED], startArrowDay = 0 and endArrowDay = 1.
            dataList?.forEachIndexed { index, workShiftDayVM ->
                if (index != 0 && workShiftDayVM.eventType == WorkShiftEventType.ADDED) {
                    startArrowDay = 0
                    endArrowDay = index
                    // With more than two days, the matched day gets an XS top offset, and the
                    // manager's additionalPadding copies it.
                    if (dataList.size > 2) {
                        workShiftDayVM.additionalTopPadding = Offset.XS.getDimenPx(mContext)
                        additionalPadding = workShiftDayVM.additionalTopPadding
                    }
                    // Returns from mapWorkShiftBlock at the first match, so later ADDED days are
                    // ignored; with no match, the arrow fields stay as the base mapping left them.
                    return
                }
            }
            return
        }
    }

    override fun createBlank(jsonString: String): TransferredWorkShiftNotificationVM {
        return TransferredWorkShiftNotificationVM(jsonString)
    }
}
