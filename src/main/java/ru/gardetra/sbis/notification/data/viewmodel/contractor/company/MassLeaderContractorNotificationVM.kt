package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * VM уведомления о наличии в выборке массовых учредителей и руководителей в карточке контактной информации контрагента.
 */
class MassLeaderContractorNotificationVM(id: String)
    : BaseContractorCompanyNotificationVM(id)
