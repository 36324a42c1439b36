/*
 * Returns the certificate selection component kept in the given owner's ViewModelStore and creates
 * it on first request. Both methods pass an inline factory that captures the call's arguments. The
 * provider calls that factory only when the store has no CertificateSelectionComponentImpl yet. A
 * later call on the same owner therefore returns the existing instance, and the new arguments are
 * dropped.
 */
package ru.gardetra.sbis.certificate_selection.component.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesListConfig

/**
 * Реализация фабрики компонента выбора сертификата.
 */
class CertificateSelectionComponentFactoryImpl : CertificateSelectionComponentFactory {

    @Deprecated(
        "Будет удалено после реализации " +
                "компонента криптооперации."
    )
    override fun getOrCreateCertificateSelectionComponent(
        storeOwner: ViewModelStoreOwner,
        certificatesProvider: CertificatesProvider?,
        certificatesListConfig: CertificatesListConfig
    ): CertificateSelectionComponent {
        // The provider is tied to storeOwner, so the component lives as long as that owner's store
        // and is shared with anyone who looks it up there.
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds the impl; the cast holds
                // because the lookup key is CertificateSelectionComponentImpl.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CertificateSelectionComponentImpl(
                        storeOwner,
                        certificatesListConfig,
                        certificatesProvider
                    ) as T
                }
            }
        )[CertificateSelectionComponentImpl::class.java]
    }

    /**
     * Unlike the deprecated variant, this passes no certificates provider, so the component relies
     * on the constructor's default for it.
     */
    override fun create(
        storeOwner: ViewModelStoreOwner,
        config: CertificatesListConfig,
    ): CertificateSelectionComponent = ViewModelProvider(
        storeOwner,
        object: ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CertificateSelectionComponentImpl(
                    storeOwner,
                    listConfig = config,
                ) as T
            }
        }
    )[CertificateSelectionComponentImpl::class.java]
}
