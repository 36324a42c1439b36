package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о событиях в карточке контактной информации контрагента.
 */
class EventContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
