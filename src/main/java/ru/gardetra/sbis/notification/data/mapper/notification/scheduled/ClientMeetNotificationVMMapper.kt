/*
 * Maps client-meeting scheduled-event notifications. All field parsing is inherited from
 * BaseScheduledEventNotificationVMMapper; here a ClientMeetNotificationVM is created for the uuid
 * and given its own header title.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.scheduled

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.scheduled.ClientMeetNotificationVM

class ClientMeetNotificationVMMapper(context: Context,
                                     type: NotificationSyncType,
                                     isRead: Boolean,
                                     docWebViewerFeature: DocWebViewerFeature) :
    BaseScheduledEventNotificationVMMapper<ClientMeetNotificationVM>(context, type, isRead, docWebViewerFeature) {

    override fun createBlank(uuid: String): ClientMeetNotificationVM = ClientMeetNotificationVM(uuid)

    /**
     * Returns the same resource string for every notification, without reading the model or vm.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: ClientMeetNotificationVM): CharSequence? =
            mContext.getString(R.string.notification_status_title_client_meet)
}
