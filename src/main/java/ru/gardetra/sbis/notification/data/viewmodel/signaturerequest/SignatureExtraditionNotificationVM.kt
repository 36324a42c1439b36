package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * View Model для уведомления о выдаче ЭП.
 */
class SignatureExtraditionNotificationVM(
    type: String
) : BaseSignatureRequestNotificationVM(type)
