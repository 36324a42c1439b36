package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

/**
 * Модель уведомления о запросе на создание подписи.
 */
internal class SignatureCreationRequestNotificationVM(
    uuid: String
) : BaseCompanySignatureRequestNotificationVM(uuid)
