package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

/**
 * Модель уведомления о запросе на создание подписи.
 */
class SignatureCreationRequestNotificationVM(
    uuid: String
) : BaseCompanySignatureRequestNotificationVM(uuid)
