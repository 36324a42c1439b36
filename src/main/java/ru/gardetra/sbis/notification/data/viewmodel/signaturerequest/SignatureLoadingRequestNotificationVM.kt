package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * Уведомление о запросе на загрузку ЭП
 */
class SignatureLoadingRequestNotificationVM(type: String) : BaseCompanySignatureRequestNotificationVM(type)
