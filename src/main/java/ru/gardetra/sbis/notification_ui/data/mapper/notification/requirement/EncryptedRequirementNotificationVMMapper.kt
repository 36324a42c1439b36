/*
 * Extends the base requirement mapping for encrypted requirements. It adds a fixed comment saying
 * the message is encrypted and supplies a details text built from the deadline with the
 * confirmation term and overdue strings. The details colour still comes from the base class's
 * expiry check.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import java.util.Date
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CommentVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.common_views.R as RCommonViews

internal class EncryptedRequirementNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseRequirementNotificationVMMapper(context, syncType, singleMode) {

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // copy keeps everything the base built and only sets the comment.
        vm.templateModel = vm.templateModel.copy(comment = getCommentVM())
    }

    /** Получить информацию о зашифрованном сообщении. */
    private fun getCommentVM(): CommentVM {
        // The comment text is a constant resource and never depends on the JSON.
        return CommentVM(
            text = CustomizableTextVM(
                text = mContext.getString(RCommonViews.string.common_reporting_encrypted_message),
                color = TextColor.LABEL_CONTRAST
            ),
            background = StyleColor.UNACCENTED.backgroundColor
        )
    }

    /**
     * A null date yields null, so no details are shown. If the term cannot be formatted, the
     * overdue string is used instead of the term string.
     */
    override fun getDetailsTextByDate(viewModel: JsonViewModel, date: Date?): String? {
        return getTermMessage(
            date, mContext,
            RCommon.string.common_confirmation_expiring_time_message,
            RCommon.string.common_confirmation_overdue_message
        )
    }
}
