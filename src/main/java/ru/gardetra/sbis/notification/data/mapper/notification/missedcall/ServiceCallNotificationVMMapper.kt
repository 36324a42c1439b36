/*
 * Fills the support-service call view model from notification JSON after the shared base mapping,
 * and always gives it a headphone icon.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.missedcall

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ServiceCallNotificationVM

/**
 * Маппер вью-модели для отображения нотификации об обращении в службу поддержки.
 */
internal class ServiceCallNotificationVMMapper(
        context: Context,
        type: NotificationSyncType,
        singleMode: Boolean) :
        BaseNotificationVMMapper<ServiceCallNotificationVM>(context, type, singleMode) {

    override fun createBlank(notificationId: String) =
            ServiceCallNotificationVM(notificationId)

    override fun mapViewModel(vm: ServiceCallNotificationVM, jsNotify: JsonViewModel) {
        super.mapViewModel(vm, jsNotify)

        vm.header = jsNotify.getAsString("header")
        // The header is copied as is, whereas text and details use the non-empty getter.
        vm.text = jsNotify.getAsStringNonEmpty("text")
        vm.details = jsNotify.getAsStringNonEmpty("details")
        // The icon does not depend on the JSON.
        vm.icon = SbisMobileIcon.Icon.smi_Headphone.character.toString()
    }
}
