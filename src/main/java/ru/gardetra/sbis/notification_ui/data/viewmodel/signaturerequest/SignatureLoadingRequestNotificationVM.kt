package ru.gardetra.sbis.notification_ui.data.viewmodel.signaturerequest

/**
 * Модель уведомления о запросе на загрузку подписи.
 */
internal class SignatureLoadingRequestNotificationVM(
    uuid: String
) : BaseCompanySignatureRequestNotificationVM(uuid)
