package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Уведомление о запросе на выпуск ЭП
 */
class SignatureCreationRequestNotificationVM(type: String) : BaseCompanySignatureRequestNotificationVM(type)
