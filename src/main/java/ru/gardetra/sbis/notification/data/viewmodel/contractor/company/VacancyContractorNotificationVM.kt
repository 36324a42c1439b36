package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о наличии вакансий в карточке контактной информации контрагента.
 */
class VacancyContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
