/*
 * Builds the certificate-request component from objects supplied by its caller. The static
 * factory() returns a Factory, and its create method checks all five arguments for null before
 * building the implementation. The implementation keeps the repository and the three
 * attachment-related objects in final fields. Its getters hand back those same instances on every
 * call, so everything that reads the component shares the objects given at creation. Nothing is
 * built lazily or cached later: all state is fixed once the constructor returns.
 */
package ru.gardetra.sbis.certificate.request.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory;
import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository;
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCertificateRequestComponent {
  // The private constructor means no instance of the outer class can exist, so factory() is the
  // only entry point.
  private DaggerCertificateRequestComponent() {
  }

  // Each call returns a new Factory. The Factory holds no state, so two factories build equivalent
  // components from the same arguments.
  public static CertificateRequestComponent.Factory factory() {
    return new Factory();
  }

  // Create is the only path to a CertificateRequestComponentImpl, because the implementation's
  // constructor is private to the outer class.
  private static final class Factory implements CertificateRequestComponent.Factory {
    @Override
    public CertificateRequestComponent create(CommonSingletonComponent common,
        DownloadFragmentFactory downloadFragmentFactory,
        AttachmentListViewerFactory attachmentListViewerFactory,
        DeleteAttachmentsUseCase deleteAttachmentsUseCase,
        CertificateRequestRepository repository) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. The checks run
      // in parameter order, so a failure names nothing beyond the first null it meets, and no
      // component is built.
      Preconditions.checkNotNull(common);
      Preconditions.checkNotNull(downloadFragmentFactory);
      Preconditions.checkNotNull(attachmentListViewerFactory);
      Preconditions.checkNotNull(deleteAttachmentsUseCase);
      Preconditions.checkNotNull(repository);
      return new CertificateRequestComponentImpl(common, downloadFragmentFactory, attachmentListViewerFactory, deleteAttachmentsUseCase, repository);
    }
  }

  private static final class CertificateRequestComponentImpl implements CertificateRequestComponent {
    private final CertificateRequestComponentImpl certificateRequestComponentImpl = this;

    private final CertificateRequestRepository repository;

    private final DownloadFragmentFactory downloadFragmentFactory;

    private final AttachmentListViewerFactory attachmentListViewerFactoryProvider;

    private final DeleteAttachmentsUseCase deleteAttachmentsUseCase;

    private CertificateRequestComponentImpl(CommonSingletonComponent common,
        DownloadFragmentFactory downloadFragmentFactoryParam,
        AttachmentListViewerFactory attachmentListViewerFactoryParam,
        DeleteAttachmentsUseCase deleteAttachmentsUseCaseParam,
        CertificateRequestRepository repositoryParam) {
      // The arguments are stored as given, with no copies or wrappers. A getter therefore returns
      // the exact object passed to create, and any state that object changes is visible to every
      // holder of the component.
      this.repository = repositoryParam;
      this.downloadFragmentFactory = downloadFragmentFactoryParam;
      this.attachmentListViewerFactoryProvider = attachmentListViewerFactoryParam;
      this.deleteAttachmentsUseCase = deleteAttachmentsUseCaseParam;
    }

    @Override
    public AttachmentListViewerFactory getAttachmentListViewerFactoryProvider() {
      return attachmentListViewerFactoryProvider;
    }

    @Override
    public DeleteAttachmentsUseCase getDeleteAttachmentsUseCase() {
      return deleteAttachmentsUseCase;
    }

    @Override
    public DownloadFragmentFactory getDownloadFragmentFactory() {
      return downloadFragmentFactory;
    }

    @Override
    public CertificateRequestRepository getRepository() {
      return repository;
    }

    @Override
    public void inject(CertificateRequestActivity certificateRequestActivity) {
    }
  }
}
