package ru.gardetra.sbis.notification_ui.data.viewmodel.contractor

/**
 * Класс, содержащий строковые константы ключей для сохранения данных с генериков.
 */
class ContractorCompanyCacheKey internal constructor() {
    /**
     * Changing a value here breaks reading data stored under the old key.
     */
    companion object {
        const val COMPANY_NAME_KEY = "companyName"
        const val COMPANY_ICON_URL_KEY = "companyIconUrl"
        const val IS_POSITIVE_KEY = "isPositive"
    }
}
