/*
 * Maps an ordinary requirement notification, with a RequirementState parsed from the JSON driving
 * most of the output. The state supplies the comment, the status, whether attachments are shown,
 * and the details text, colour and date key. getDetails replaces the base version, so the base's
 * getDateKey, getDetailsTextByDate and isExpiring colouring are bypassed.
 * RequirementSFRNotificationVMMapper overrides getDateKeyByState to always use "dueDate".
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.getDateForDetails
import ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state.CannotConfirm
import ru.gardetra.sbis.notification_ui.data.viewmodel.requirement.state.RequirementState
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.AttachmentsMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.AttachmentsVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CommentVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CustomizableTextVM
import ru.gardetra.sbis.notification_ui.feature.item.model.template.StateVM

/**
 * Маппер для оповещения согласования.
 *
 * @param context контекст приложения.
 * @param syncType тип синхронизации (см. [NotificationSyncType]).
 * @param singleMode маппинг в единичном режиме.
 * @param attachmentsMapper маппер для составления информации по вложениям.
 */
internal open class RequirementNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val attachmentsMapper: AttachmentsMapper = AttachmentsMapper()
) : BaseRequirementNotificationVMMapper(context, syncType, singleMode) {

    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // The state is parsed here and again in getDetails, which super.mapViewModel has already
        // called through the base class.
        val state = RequirementState.fromViewModel(jsonViewModel)

        // copy preserves the header, date, logo, text and details set by the base mapping.
        vm.templateModel = vm.templateModel.copy(
            comment = createCommentByState(state),
            state = creteStatusByState(state, jsonViewModel),
            attachments = createAttachmentsByState(state, jsonViewModel)
        )
    }

    /** Создать модель комментария к согласованию. */
    private fun createCommentByState(state: RequirementState): CommentVM? {
        // When the state produces no comment, the template has no comment block.
        val comment = state.createComment(mContext) ?: return null
        return CommentVM(
            text = CustomizableTextVM(
                text = comment.text,
                color = SbisColor.Int(colorInt = comment.textColor)
            ),
            background = StyleColor.UNACCENTED.backgroundColor
        )
    }

    /** Создать модель статуса согласования.*/
    private fun creteStatusByState(state: RequirementState, jsonViewModel: JsonViewModel): StateVM {
        // Unlike the comment and attachments, a status is always built for any state.
        val status = state.createStatus(jsonViewModel, mContext)
        return StateVM(status = status)
    }

    /** Создать модель приложений, если документ можно подписать.*/
    private fun createAttachmentsByState(
        state: RequirementState,
        jsonViewModel: JsonViewModel
    ): AttachmentsVM? {
        // Documents that cannot be confirmed show no attachments; any other state delegates to
        // AttachmentsMapper.
        if (state == CannotConfirm) return null
        return attachmentsMapper.map(jsonViewModel)
    }

    open fun getDateKeyByState(state: RequirementState): String {
        // This is an open hook so that a subclass can fix the date field regardless of state.
        return state.getDateKey()
    }

    override fun getDetails(viewModel: JsonViewModel): CustomizableTextVM? {
        // This override is invoked from the base mapViewModel, so the state must be derived from
        // the JSON here.
        val state = RequirementState.fromViewModel(viewModel)
        val date = viewModel.getDateForDetails(getDateKeyByState(state))
        // If the state has no text for this date, no details line is shown.
        val message = state.getDetailsText(mContext, viewModel, date) ?: return null
        // The colour comes from the state rather than from the base class's one-day expiry rule.
        val textColor = state.getDetailsColor(date).getTextColor(mContext)
        return CustomizableTextVM(
            text = message,
            color = SbisColor.Int(textColor)
        )
    }
}
