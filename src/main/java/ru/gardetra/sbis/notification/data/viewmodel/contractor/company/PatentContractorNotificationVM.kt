package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о наличии патентов в карточке контактной информации контрагента.
 */
class PatentContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
