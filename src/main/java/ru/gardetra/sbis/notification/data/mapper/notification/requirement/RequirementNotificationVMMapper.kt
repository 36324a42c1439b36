/*
 * Maps a regular requirement notification, with the requirement state read from the model driving
 * most choices: status, details text and colour, date key, attachments and the main-text fallback.
 * The base `mapViewModel` runs `mapRequirementContent`, then `mapDetailsData`, then
 * `mapAttachments`. `vm.state` is stored in the first of these, and `getDateKey` and
 * `mapAttachments` read it later. Moving state assignment after the details or attachments step
 * would make them use a stale or default state.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.requirement

import android.content.Context
import ru.gardetra.sbis.business_tools_decl.reporting.RequirementRefuseMessageType
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState.CANNOT_CONFIRM
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState.CONFIRMED
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState.REJECTED
import java.util.Date

/**
 * Маппер для VM уведомлений о регламентах
 *
 * Основан на [BaseRequirementNotificationVMMapper]
 *
 *
 */
class RequirementNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    pooled: Boolean,
    attachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
) : BaseRequirementNotificationVMMapper<RequirementNotificationVM>(context, type, pooled, attachmentMapper) {

    /** название поля с флагом завершения регламента */
    private val KEY_IS_FINISHED = "isFinished"

    /** гет для поля с флагом законченности регламента*/
    private fun isFinished(model: JsonViewModel) = model.getAsBoolean(KEY_IS_FINISHED)

    /** гет для поля статуса подтверждения регламента */
    private fun createStatus(model: JsonViewModel): NotificationStatus? {
        // The status depends only on the state and the `isFinished` flag; `vm.state` is not
        // consulted here.
        val requirementState = RequirementState.fromViewModel(model)
        return when (requirementState) {
            CONFIRMED -> {
                // A confirmed requirement gets a success status only once finished; a confirmed,
                // unfinished one gets no status.
                if (isFinished(model)) {
                    generateStatusVM(
                        R.string.notification_status_title_requirement_finished,
                        StyleColor.SUCCESS.getTextColor(mContext),
                        SbisMobileIcon.Icon.smi_checked
                    )
                } else null
            }
            // A rejected requirement always gets a danger status with the negative icon,
            // regardless of `isFinished`.
            REJECTED ->
                generateStatusVM(
                    R.string.notification_status_title_requirement_rejected,
                    StyleColor.DANGER.getTextColor(mContext),
                    SbisMobileIcon.Icon.smi_Negative
                )
            else -> null
        }
    }

    override fun getDetailsTextByDate(model: JsonViewModel, date: Date?): String? {
        // For a rejected requirement the date is ignored, and the text comes from the rejection
        // reason code. The result is null when `fromCode` finds no matching type.
        return if (RequirementState.fromViewModel(model) == REJECTED) {
            RequirementRefuseMessageType
                .fromCode(model.getAsString("rejectionReason"))
                ?.let { mContext.getString(it.userMessageRes) }
        } else {
            // For other states a null date yields null details.
            date?.let {
                // A null term is treated as a passed deadline, selecting the overdue messages
                // below instead of the term ones.
                val term = DateFormatUtils.formatDateAsTerm(mContext, it.time)
                if (RequirementState.fromViewModel(model) == CONFIRMED) {
                    // For a confirmed requirement, a finished one shows no details. An unfinished
                    // one shows the response term, or an overdue message when no term can be
                    // formed.
                    if (!isFinished(model)) {
                        if (term != null) {
                            mContext.getString(
                                ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_requirement_confirmation_term_message,
                                term
                            )
                        } else {
                            mContext.getString(ru.gardetra.sbis.business_tools_decl.R.string.business_tools_decl_confirmation_overdue_response_time_message)
                        }
                    } else {
                        null
                    }
                } else {
                    // For states other than confirmed or rejected, the text is either an
                    // expiring-time message with the term or an overdue message.
                    if (term != null) {
                        mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_expiring_time_message, term)
                    } else {
                        mContext.getString(ru.gardetra.sbis.common.R.string.common_confirmation_overdue_message)
                    }
                }
            }
        }
    }

    override fun getMainText(model: JsonViewModel): String? {
        val text = super.getMainText(model)

        return when {
            // For the SBIS_24 state, an empty company name falls back to the `detail` field
            // through the same template. If both are empty the result stays null.
            text.isNullOrEmpty() && RequirementState.fromViewModel(model) == RequirementState.SBIS_24 ->
                applyCompanyTemplate(model.getAsStringNonEmpty("detail"))
            else -> text
        }
    }

    override fun createBlank(uuid: String): RequirementNotificationVM {
        return RequirementNotificationVM(uuid)
    }

    /**
     * Reads `vm.state`, so this is meaningful only after `mapRequirementContent` has run.
     */
    override fun isProcessedRequirement(vm: RequirementNotificationVM): Boolean {
        with(vm.state) {
            return this == CONFIRMED || this == REJECTED
        }
    }

    override fun getDateKey(vm: RequirementNotificationVM): String {
        return when {
            // For example, a REJECTED or CONFIRMED requirement reads its date from
            // `dateForResponse`; any other state falls back to the base `dueDate` key.
            isProcessedRequirement(vm) -> "dateForResponse"
            else -> super.getDateKey(vm)
        }
    }

    override fun mapAttachments(vm: RequirementNotificationVM, model: JsonViewModel) {
        // A requirement that cannot be confirmed gets no attachments; every other state delegates
        // to the attachment mapper.
        if (vm.state != CANNOT_CONFIRM) {
            super.mapAttachments(vm, model)
        }
    }

    override fun mapDetailsData(vm: RequirementNotificationVM, model: JsonViewModel) {
        // SBIS_24 skips all date handling: the raw `text` field becomes the details, shown in the
        // unaccented colour.
        if (RequirementState.fromViewModel(model) == RequirementState.SBIS_24) {
            vm.details = model.getAsString("text")
            vm.detailsColor = StyleColor.UNACCENTED.getTextColor(mContext)
        } else {
            super.mapDetailsData(vm, model)
        }
    }

    override fun mapRequirementContent(vm: RequirementNotificationVM, model: JsonViewModel) {
        super.mapRequirementContent(vm, model)
        with(vm) {
            // Stored on the VM here so that the later details and attachments steps can see it.
            state = RequirementState.fromViewModel(model)
            // Only the CANNOT_CONFIRM state gets a comment, which holds the encrypted-message
            // text. For other states `comment` is left as it was.
            if (state == CANNOT_CONFIRM) {
                comment = NotificationComment(
                    text = mContext.getString(ru.gardetra.sbis.common_views.R.string.common_reporting_encrypted_message),
                    textColorId = TextColor.LABEL_CONTRAST.getValue(mContext)
                )
            }
            status = createStatus(model)
        }
    }

}
