package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state.RequirementState
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.AttachmentsMapper

/**
 * Маппер для оповещения согласования СФР
 *
 * @param context контекст приложения.
 * @param syncType тип синхронизации (см. [NotificationSyncType]).
 * @param singleMode маппинг в единичном режиме.
 * @param attachmentsMapper маппер для составления информации по вложениям.
 */
internal class RequirementSFRNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    attachmentsMapper: AttachmentsMapper = AttachmentsMapper()
) : RequirementNotificationVMMapper(context, syncType, singleMode, attachmentsMapper) {

    /**
     * The state is ignored. For every state the date is read from "dueDate", the same key as the
     * base getDateKey.
     */
    override fun getDateKeyByState(state: RequirementState): String {
        return "dueDate"
    }
}
