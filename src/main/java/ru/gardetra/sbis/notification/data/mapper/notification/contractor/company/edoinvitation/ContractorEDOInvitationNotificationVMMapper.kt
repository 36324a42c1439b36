/*
 * Maps an incoming electronic document exchange invitation from a company, showing either its
 * outcome or the controls to answer it. After the shared company mapping, mapViewModel reads the
 * decision code from the model: an accepted or rejected decision becomes a colored status, while
 * an undecided invitation gets accept and reject buttons. Each button carries the decision code it
 * stands for in its parameters. The model's message becomes the event name and the icon is
 * cleared.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation

import android.content.Context

import androidx.annotation.StringRes

import java.util.HashMap

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ContractorCompanyNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.ContractorEDOInvitationDecision
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationNotificationVM

/**
 * Маппер вью-моделек для нотификации о приглашении от организации по обмену ЭД.
 *
 * @param context Контекст.
 * @param type    Тип нотификации.
 *
 * @see BaseNotificationVMMapper.mapViewModel
 */
class ContractorEDOInvitationNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationNotificationVM>(context, type, isEnabled) {

    override fun createBlank(type: String): ContractorEDOInvitationNotificationVM {
        return ContractorEDOInvitationNotificationVM(type)
    }

    override fun mapViewModel(vm: ContractorEDOInvitationNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)

        // fromCode turns the integer into an enum; any result other than ACCEPTED, REJECTED or
        // UNKNOWN reaches the else branch and leaves the view model with neither status nor
        // buttons.
        when (ContractorEDOInvitationDecision.fromCode(model.getAsInt("decision"))) {
            // Already accepted: a success-colored status with a check icon is shown and no buttons
            // are added.
            ContractorEDOInvitationDecision.ACCEPTED ->
                vm.setStatus(
                    generateStatusVM(
                        R.string.notification_contractor_edo_invitation_state_accepted,
                        StyleColor.SUCCESS.getTextColor(mContext),
                        SbisMobileIcon.Icon.smi_checked
                    )
                )

            // Already rejected: a danger-colored status with the negative icon is shown and no
            // buttons are added.
            ContractorEDOInvitationDecision.REJECTED ->
                vm.setStatus(
                    generateStatusVM(
                        R.string.notification_contractor_edo_invitation_state_rejected,
                        StyleColor.DANGER.getTextColor(mContext),
                        SbisMobileIcon.Icon.smi_Negative
                    )
                )

            // No decision yet: both answers are offered, accept as the primary button and reject
            // as the secondary one.
            ContractorEDOInvitationDecision.UNKNOWN -> {
                vm.setPrimaryButton(
                    generateButtonVM(
                        R.string.notification_contractor_edo_invitation_accept_btn,
                        ContractorEDOInvitationDecision.ACCEPTED
                    )
                )

                vm.setButton(
                    generateButtonVM(
                        R.string.notification_contractor_edo_invitation_reject_btn,
                        ContractorEDOInvitationDecision.REJECTED
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * The model's message text serves as the event name.
     */
    override fun getEventName(model: JsonViewModel): String? {
        return model.getAsString("message")
    }

    /**
     * Null replaces the parent's sync-type icon.
     */
    override fun getIcon(model: JsonViewModel): String? {
        return null
    }

    /**
     * Генерация вью-модели кнопки.
     *
     * @param buttonTextId Строковый идентификатор текста для кнопки.
     * @param decision     Решение по входящему приглашению.
     * @return Сгенерированная вью-модель кнопки.
     */
    private fun generateButtonVM(
        @StringRes buttonTextId: Int,
        decision: ContractorEDOInvitationDecision
    ): NotificationButtonVM {
        // The button gets its localized title and parameters built from a map sized for its single
        // entry.
        return NotificationButtonVM(
            mContext.getString(buttonTextId),
            NotificationButtonParams.from(
                HashMap<String, Any?>(
                    1
                ).apply {
                    // For example, the accept button stores ACCEPTED.code under "decision", the
                    // same key mapViewModel reads from the model.
                    put("decision", decision.code)
                }
            )
        )
    }
}
