package ru.gardetra.sbis.notification.data.viewmodel.scheduled

/**
 * View Model для повесток c типом клиентского события [ClientEventType.MEET]
 */
class ClientMeetNotificationVM(
    type: String
) : BaseScheduledEventNotificationVM(type)
