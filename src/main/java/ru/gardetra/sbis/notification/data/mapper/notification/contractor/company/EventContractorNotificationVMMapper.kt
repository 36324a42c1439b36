/*
 * Maps contractor-company event notifications into EventContractorNotificationVM, keeping the
 * company fields from the parent mapper and giving every notification the same localized event
 * name.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.contractor.company

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.contractor.company.EventContractorNotificationVM

/**
 * Маппер вью-моделек для нотификаций в конкретном типе уведомления по контрагентам компаний.
 *
 * @see BaseContractorNotificationVMMapper.mapViewModel
 */
class EventContractorNotificationVMMapper(
    context: Context, type: NotificationSyncType,
    isEnabled: Boolean
) : ContractorCompanyNotificationVMMapper<EventContractorNotificationVM>(
    context, type,
    isEnabled
) {

    /**
     * Gives the parent an empty view model of the given type to fill.
     */
    override fun createBlank(type: String): EventContractorNotificationVM {
        return EventContractorNotificationVM(type)
    }

    /**
     * The model is not read: every event notification gets the same title from string resources.
     */
    override fun getEventName(model: JsonViewModel): String {
        return mContext.getString(R.string.notification_status_title_contractor_events)
    }
}
