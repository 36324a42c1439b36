package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления об обременении на имущество в карточке контактной информации контрагента.
 */
class EncumbranceContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
