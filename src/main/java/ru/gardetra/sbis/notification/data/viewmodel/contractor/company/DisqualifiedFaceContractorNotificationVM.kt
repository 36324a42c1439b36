package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о дисквалифицированных лицах в карточке контактной информации контрагента.
 */
class DisqualifiedFaceContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
