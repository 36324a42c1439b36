package ru.gardetra.sbis.notification.data.viewmodel.signaturerequest

/**
 * View Model для уведомления о запросе на пролонгацию действия ЭП.
 */
class SignatureProlongationRequestNotificationVM(
    type: String
) : BaseSignatureRequestNotificationVM(type)
