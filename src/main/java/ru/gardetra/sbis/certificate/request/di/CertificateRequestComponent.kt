/*
 * Builds a Dagger graph for the certificate request screen from CommonSingletonComponent,
 * CertificateRequestModule and four objects passed directly to the factory. It exposes those
 * objects as properties and injects CertificateRequestActivity.
 */
package ru.gardetra.sbis.certificate.request.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp

/**
 * Компонент для создания заявки на получение сертификата.
 */
@PerApp
@Component(dependencies = [CommonSingletonComponent::class], modules = [CertificateRequestModule::class])
internal interface CertificateRequestComponent {

    val deleteAttachmentsUseCase: DeleteAttachmentsUseCase

    val downloadFragmentFactory: DownloadFragmentFactory

    val attachmentListViewerFactoryProvider: AttachmentListViewerFactory

    val repository: CertificateRequestRepository

    /**
     * Fills the activity's injected members from this graph, so call it before the activity uses
     * them.
     */
    fun inject(activity: CertificateRequestActivity)

    @Component.Factory
    interface Factory {

        // Each @BindsInstance argument is placed in the graph as given, while
        // commonSingletonComponent contributes only the objects it exposes.
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance downloadFragmentFactory: DownloadFragmentFactory,
            @BindsInstance attachmentListViewerFactory: AttachmentListViewerFactory,
            @BindsInstance deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
            @BindsInstance repository: CertificateRequestRepository
        ): CertificateRequestComponent
    }
}
