/*
 * Specializes BaseNotificationVMMapper to produce NotificationVM items that carry template-driven
 * data from TemplateConfig. mapViewModel adds button actions, an optional toolbar and the
 * canOpenCard flag after the base mapping. apply runs the base conversion first, then attaches the
 * full template model from NotificationContentMapper, and finally lets config.viewModelMapper
 * adjust the item.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper

import android.content.Context

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM

/** @SelfDocumented */
internal class NotificationVMMapper @JvmOverloads constructor(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val config: TemplateConfig = TemplateConfig(),
    private val contentMapper: NotificationContentMapper = NotificationContentMapper(),
) : BaseNotificationVMMapper<NotificationVM>(context, syncType, singleMode) {

    /** @SelfDocumented */
    override fun createBlank(uuid: String): NotificationVM {
        return NotificationVM(uuid)
    }

    /** @SelfDocumented */
    override fun mapViewModel(vm: NotificationVM, jsonViewModel: JsonViewModel) {
        // Base mapping runs first, so the fields set below take precedence over anything it
        // assigns.
        super.mapViewModel(vm, jsonViewModel)
        vm.primaryButtonAction = config.primaryButtonAction
        vm.secondaryButtonAction = config.secondaryButtonAction

        // The toolbar is built only in single mode; otherwise it stays null.
        if (mSingleMode) {
            vm.toolbarVM = config.parseConfig.toolbarMapper?.invoke(jsonViewModel, mContext)
        }

        // Decided last, so the lambda sees the vm with the base fields and the config fields
        // already set.
        vm.canOpenCard = config.canOpenCard.invoke(vm, jsonViewModel)
    }

    /** @SelfDocumented */
    override fun apply(notification: Notification): NotificationVM? {
        // When the base mapper returns null, neither the content mapping nor the hook runs.
        return super.apply(notification)?.apply {
            templateModel = contentMapper.map(mContext, notification, config.parseConfig)
            // Runs after templateModel is set, so the hook can read or adjust it. Its
            // JsonViewModel is rebuilt from the vm's own viewModel field.
            config.viewModelMapper.invoke(this, JsonViewModel(this.viewModel), mContext)
        }
    }

}
