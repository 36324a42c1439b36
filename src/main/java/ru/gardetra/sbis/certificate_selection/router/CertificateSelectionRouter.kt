package ru.gardetra.sbis.certificate_selection.router

import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig

/**
 * Роутер экрана выбора сертификата.
 */
internal interface CertificateSelectionRouter {

    /**
     * Показать экран просмотра списка сертификатов.
     * @param certificates Данные о доступных сертификатах.
     * @param selectedObjectId Идентификатор объекта текущего выбранного сертификата.
     * @param selectedThumbprint Отпечаток текущего выбранного сертификата. Будет отмечен в списке.
     * @param certificatesProvider Конкретная реализация получения сертификатов.
     * @param certificatesListConfig Конфигурация списка
     */
    fun showCertificateListScreen(
        certificates: CertificatesByAvailability,
        selectedObjectId: String?,
        selectedThumbprint: String?,
        certificatesProvider: CertificatesProvider?,
        certificatesListConfig: CertificatesListConfig
    )
}
