package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * View Model для уведомления о проблемах с проверкой документов.
 */
class SignatureDocumentsVerificationErrorNotificationVM(
    type: String
) : BaseSignatureRequestNotificationVM(type)
