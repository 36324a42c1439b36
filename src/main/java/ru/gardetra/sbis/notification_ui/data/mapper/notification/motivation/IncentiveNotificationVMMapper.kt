/*
 * Fills a motivation notification as a positive one on top of the shared base mapping. In single
 * mode it also attaches a card toolbar whose title comes from the incentive kind.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.motivation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM

/**
 * Маппер для уведомления о "искрах".
 *
 */
internal class IncentiveNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseMotivationNotificationVMMapper(context, syncType, singleMode) {

    override fun mapViewModel(vm: MotivationNotificationVM, jsonViewModel: JsonViewModel) {
        // The super call must come first, because the base mapping fills the icon, news uuid,
        // reason and money that this mapper only adds to.
        super.mapViewModel(vm, jsonViewModel)

        vm.isPositive = true

        if (mSingleMode) {
            vm.toolbarVM =
                NotificationCardToolbarVM(getEventType(jsonViewModel))
        }
    }

    private fun getEventType(jsonViewModel: JsonViewModel): String {
        val eventType = jsonViewModel.getAsString("incentiveKind")
        // A missing or empty incentiveKind falls back to the localized premium status title, so an
        // empty kind is never used as the toolbar title.
        return if (!eventType.isNullOrEmpty()) {
            eventType
        } else {
            mContext.getString(R.string.notification_status_title_premium)
        }
    }
}
