/*
 * Serves as the shared base for the contractor-company mappers: after the parent mapping it stores
 * the company name, a logo URL derived from companyIconUrl, an icon and an icon color in the view
 * model. Subclasses choose the view model type through T and can change the icon and color by
 * overriding getIcon and getIconColor.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.notification.data.mapper.contractor.ContractorUtil
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.contractor.BaseContractorNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.BaseContractorCompanyNotificationVM

/**
 * Базовый маппер вью-моделек для уведомлений компаний, связанных с ЭДО
 * @param T тип результирующей ViewModel.
 */
abstract class ContractorCompanyNotificationVMMapper<T : BaseContractorCompanyNotificationVM>(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : BaseContractorNotificationVMMapper<T>(
    context,
    type,
    isEnabled
) {

    /**
     * The parent mapping runs first, so these fields are filled on top of it; getIcon and
     * getIconColor are open, so overrides decide the final vm.icon and vm.iconColor.
     */
    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.companyName = model.getAsString("companyName")
        vm.companyIconUrl = BaseNotificationVMMapper.getLogoImageUrl(mContext, model, "companyIconUrl")
        vm.icon = getIcon(model)
        vm.iconColor = getIconColor(model)
    }

    /**
     * The header shows the same companyName value that mapViewModel stores.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return model.getAsString("companyName")
    }

    /**
     * Получает иконку для нотификации
     * @param model Модель данных нотификации
     * @return иконка на основе типа нотификации
     */
    open fun getIcon(model: JsonViewModel): String? {
        // Only mSyncType is read, so every notification of one mapper gets the same icon;
        // overrides may use the model.
        return ContractorUtil.getIconBySyncType(mSyncType)
    }

    /**
     * The LABEL color is resolved through mContext, whatever the model holds.
     */
    open fun getIconColor(model: JsonViewModel): Int {
        return IconColor.LABEL.getValue(mContext)
    }
}
