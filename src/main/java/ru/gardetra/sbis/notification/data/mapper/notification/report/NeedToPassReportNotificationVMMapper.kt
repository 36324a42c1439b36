/*
 * Maps need-to-pass report notifications and changes the layout in single mode. There the header
 * shows a fixed title, no status is set, and the sender name with its icon or logo moves from the
 * card into a toolbar. Outside single mode it behaves like the base report mapper plus a phase
 * comment.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.report

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.report.NeedToPassReportNotificationVM

/**
 * Mapper of [NeedToPassReportNotificationVM].
 *
 * [context] A context to provide access to system resources.
 * [notificationSyncType] The sync type of current notification.
 * [isSingleMode] The flag indicating whether it is single mode.
 */
internal class NeedToPassReportNotificationVMMapper(
        context: Context,
        notificationSyncType: NotificationSyncType,
        isSingleMode: Boolean
) : BaseReportNotificationVMMapper<NeedToPassReportNotificationVM>(context, notificationSyncType, isSingleMode) {

    override fun createStatus(): NotificationStatus {
        return generateStatusVM(R.string.notification_status_title_need_to_pass_report, StyleColor.UNACCENTED.getTextColor(mContext), null)
    }

    override fun createBlank(uid: String): NeedToPassReportNotificationVM {
        return NeedToPassReportNotificationVM(uid)
    }

    /**
     * In single mode the status field is not written, because the header title already names the
     * report kind.
     */
    override fun setStatus(viewModel: NeedToPassReportNotificationVM) {
        if (!mSingleMode) {
            super.setStatus(viewModel)
        }
    }

    override fun getHeaderTitle(model: JsonViewModel, viewModel: NeedToPassReportNotificationVM): CharSequence? {
        return if (mSingleMode) {
            mContext.getString(R.string.notification_status_title_need_to_pass_report)
        } else {
            super.getHeaderTitle(model, viewModel)
        }
    }

    override fun mapViewModel(viewModel: NeedToPassReportNotificationVM, model: JsonViewModel) {
        super.mapViewModel(viewModel, model)
        viewModel.comment = createComment(model)

        if (mSingleMode) {
            // Prefers the parsed glyph; only when there is none does the toolbar get the sender
            // logo URL set by the base mapping.
            viewModel.toolbarVM = if (viewModel.icon != null) {
                NotificationCardToolbarVM(title = model.getAsString("sender"), icon = viewModel.icon)
            } else {
                NotificationCardToolbarVM(model.getAsString("sender"), null, viewModel.senderIconUrl)
            }

            // These are cleared after the toolbar is built, since the toolbar reads them, so the
            // sender appears only in the toolbar and not again on the card.
            viewModel.senderIconUrl = null
            viewModel.icon = null
        }
    }
}
