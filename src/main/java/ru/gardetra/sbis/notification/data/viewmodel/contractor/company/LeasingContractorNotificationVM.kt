package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о договорах лизинга в карточке контактной информации контрагента.
 */
class LeasingContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
