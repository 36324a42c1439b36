/*
 * Maps the notification that a company rejected an electronic document exchange invitation. After
 * the shared company mapping it attaches a fixed rejected status in the danger color with the
 * negative icon. It supplies no event name and no icon, so the company data and the status
 * describe the notification.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ContractorCompanyNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationRejectedNotificationVM

/**
 * Маппер вью-моделек для нотификации об отклоненном приглашении от организации по обмену ЭД.
 *
 * @param context Контекст.
 * @param type    Тип нотификации.
 *
 * @see BaseNotificationVMMapper.mapViewModel
 */
class ContractorEDOInvitationRejectedNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationRejectedNotificationVM>(
    context, type,
    isEnabled
) {

    override fun createBlank(type: String): ContractorEDOInvitationRejectedNotificationVM {
        return ContractorEDOInvitationRejectedNotificationVM(type)
    }

    /**
     * The status is set without any check of the model, since this mapper is only used for the
     * rejected case.
     */
    override fun mapViewModel(vm: ContractorEDOInvitationRejectedNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.setStatus(
            generateStatusVM(
                R.string.notification_contractor_edo_invitation_state_rejected,
                StyleColor.DANGER.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_Negative
            )
        )
    }

    /**
     * Null means this mapper contributes no event name, unlike the event mapper's fixed title.
     */
    override fun getEventName(model: JsonViewModel): String? {
        return null
    }

    /**
     * Null replaces the parent's sync-type icon, so mapViewModel stores null in vm.icon.
     */
    override fun getIcon(model: JsonViewModel): String? {
        return null
    }
}
