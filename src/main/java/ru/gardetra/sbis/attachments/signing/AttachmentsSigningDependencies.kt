package ru.gardetra.sbis.attachments.signing

import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Зависимости для компонента [AttachmentsSigningFeature].
 */
interface AttachmentsSigningDependencies {

    /** Поставщик фабрики компонента активации сертификата. */
    val activationComponent: FeatureProvider<CertificateActivationComponent.Factory>

    /** Поставщик фабрики компонента криптоопераций, если он есть в приложении. */
    val cryptoOperationComponent: FeatureProvider<CryptoOperationComponent.Factory>?
}
