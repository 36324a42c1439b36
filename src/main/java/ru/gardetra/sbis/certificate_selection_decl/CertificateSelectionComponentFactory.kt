package ru.gardetra.sbis.certificate_selection_decl

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонентная фабрика, позволяющая получить реализацию компонента для получения сертификата на устройстве.
 * Результатом работы компонента является поле [CertificateSelectionComponent.selectedCertificate].
 */
@Deprecated("Будет удалено после реализации компонента криптооперации.")
interface CertificateSelectionComponentFactory: Feature {

    /**
     * Позволяет получить реализацию компонента выбора или просмотра списка сертификатов.
     *
     * @param storeOwner       владелец [ViewModelStore]
     * @param certificatesProvider - поставщик сертификатов
     * @param certificatesListConfig       конфиг отображения списка
     */
    @Deprecated("Будет удалено после реализации компонента криптооперации.")
    fun getOrCreateCertificateSelectionComponent(
        storeOwner: ViewModelStoreOwner,
        certificatesProvider: CertificatesProvider?,
        certificatesListConfig: CertificatesListConfig
    ): CertificateSelectionComponent

    /**
     * Создаёт новый компонент.
     */
    fun create(
        storeOwner: ViewModelStoreOwner,
        config: CertificatesListConfig
    ): CertificateSelectionComponent
}
