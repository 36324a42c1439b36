/*
 * Maps the notification that a company accepted an electronic document exchange invitation. After
 * the shared company mapping it attaches a fixed success status with a check icon. It supplies no
 * event name and no icon, so the company data and the status describe the notification.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.edoinvitation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.company.ContractorCompanyNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.edoinvitation.ContractorEDOInvitationAcceptedNotificationVM

/**
 * Маппер вью-моделек для нотификации о принятом приглашении от организации по обмену ЭД.
 *
 * @param context Контекст.
 * @param type    Тип нотификации.
 *
 * @see BaseNotificationVMMapper.mapViewModel
 */
internal class ContractorEDOInvitationAcceptedNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : ContractorCompanyNotificationVMMapper<ContractorEDOInvitationAcceptedNotificationVM>(context, type, isEnabled) {

    override fun createBlank(type: String): ContractorEDOInvitationAcceptedNotificationVM {
        return ContractorEDOInvitationAcceptedNotificationVM(type)
    }

    override fun mapViewModel(vm: ContractorEDOInvitationAcceptedNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        // The status is set without any check of the model, since this mapper is only used for the
        // accepted case; it pairs the success text color with the checked icon.
        vm.setStatus(
            generateStatusVM(
                R.string.notification_contractor_edo_invitation_state_accepted,
                StyleColor.SUCCESS.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_checked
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
