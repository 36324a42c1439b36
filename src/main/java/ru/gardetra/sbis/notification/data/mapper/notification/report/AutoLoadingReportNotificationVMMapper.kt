package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.AutoLoadingReportNotificationVM

/**
 * Mapper of [AutoLoadingReportNotificationVM].
 * [context] A context to provide access to system resources.
 * [syncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal class AutoLoadingReportNotificationVMMapper(
        context: Context,
        syncType: NotificationSyncType,
        isSingleMode: Boolean
) : BaseReportNotificationVMMapper<AutoLoadingReportNotificationVM>(context, syncType, isSingleMode) {

    /**
     * Same status for every notification of this kind: a fixed title in the unaccented text color,
     * with null as the third argument.
     */
    override fun createStatus(): NotificationStatus {
        return generateStatusVM(R.string.notification_status_title_auto_loading_report, StyleColor.UNACCENTED.getTextColor(mContext), null)
    }

    override fun createBlank(uid: String): AutoLoadingReportNotificationVM {
        return AutoLoadingReportNotificationVM(uid)
    }

    override fun mapViewModel(viewModel: AutoLoadingReportNotificationVM, model: JsonViewModel) {
        super.mapViewModel(viewModel, model)
        // Set after the base mapping; becomes null when the model has no phase comment, so any
        // earlier comment is overwritten.
        viewModel.comment = createComment(model)
    }
}
