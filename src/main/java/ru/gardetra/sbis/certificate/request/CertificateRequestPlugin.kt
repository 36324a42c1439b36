/*
 * Wires the certificate request feature into the plugin system. The builder callbacks in
 * dependency store one provider per required feature in the lateinit fields. doAfterInitialize
 * then reads those providers and builds the Dagger component that diComponent returns. Because of
 * this order, diComponent and the providers are only usable once the callbacks and
 * doAfterInitialize have run.
 */
package ru.gardetra.sbis.certificate.request

import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.certificate.request.data.CertificateRequestRepositoryImpl
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.di.CertificateRequestComponent
import ru.gardetra.sbis.certificate.request.di.DaggerCertificateRequestComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин запроса сертификата
 */
object CertificateRequestPlugin : BasePlugin<Unit>() {

    /**
     * Unit means the plugin offers no customization options.
     */
    override val customizationOptions = Unit
    override val api = setOf(FeatureWrapper(CertificateRequestFeature::class.java) { CertificateRequestFeatureImpl() })

    /**
     * Each require callback only stores the provider it receives. An unset lateinit field throws
     * UninitializedPropertyAccessException when doAfterInitialize reads it.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCase = it }
        .require(CryptoProvider.CryptoPro::class.java) { cryptoProProvider = it }
        .build()

    /**
     * The !! throws NullPointerException if this is read before doAfterInitialize has assigned the
     * component.
     */
    internal val diComponent: CertificateRequestComponent
        get() = diComponentOrNull!!

    override fun doAfterInitialize() {
        // CertificateRequestRepositoryImpl is passed as a single instance rather than through a
        // provider. cryptoProProvider is not passed to the component at all.
        diComponentOrNull = DaggerCertificateRequestComponent.factory().create(
            commonSingletonComponentProvider.get(),
            downloadFragmentFactoryProvider.get(),
            attachmentListViewerFactoryProvider.get(),
            deleteAttachmentsUseCase.get(),
            CertificateRequestRepositoryImpl
        )
    }

    private var diComponentOrNull: CertificateRequestComponent? = null
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * This is internal and outside the component, so it is the only provider readable directly
     * from the plugin.
     */
    internal lateinit var cryptoProProvider: FeatureProvider<CryptoProvider.CryptoPro>
    private lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var deleteAttachmentsUseCase: FeatureProvider<DeleteAttachmentsUseCase>
}
