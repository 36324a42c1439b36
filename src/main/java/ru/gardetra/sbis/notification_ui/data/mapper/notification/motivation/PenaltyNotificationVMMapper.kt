/*
 * Fills a motivation notification as a negative one after the shared base mapping. When no icon
 * URL came, it substitutes a bundled drawable, and in single mode it adds a card toolbar titled by
 * the penalty kind.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.motivation

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM

/**
 * Маппер для уведомления о "выговорах".
 *
 */
internal class PenaltyNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseMotivationNotificationVMMapper(context, syncType, singleMode) {

    override fun mapViewModel(vm: MotivationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        // This check has to follow the super call, because the base mapping is what sets iconUrl
        // from either animatedIconUrl or iconUrl.
        if (vm.iconUrl.isNullOrEmpty()) {
            // Ссылка на иконку не пришла - показываем статичную иконку
            vm.staticIcon = R.drawable.notification_ui_ic_motivation_dislike
        }

        vm.isPositive = false

        if (mSingleMode) {
            vm.toolbarVM =
                NotificationCardToolbarVM(getEventType(jsonViewModel))
        }
    }

    private fun getEventType(jsonViewModel: JsonViewModel): String {
        // A missing or empty penaltyKind falls back to the localized penalty status title.
        val eventType = jsonViewModel.getAsString("penaltyKind")
        return if (!eventType.isNullOrEmpty()) {
            eventType
        } else {
            mContext.getString(R.string.notification_status_title_penalty)
        }
    }
}
