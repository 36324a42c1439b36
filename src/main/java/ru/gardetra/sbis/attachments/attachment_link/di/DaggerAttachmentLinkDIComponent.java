/*
 * Assembles the dependency graph that yields an AttachmentLinkPresenter for a single attachment.
 * The Builder collects a parent AttachmentsDIComponent, a business-object name and an
 * AttachmentId, and rejects null or missing values. build() then creates the component, whose
 * initialize() wires every provider once. The resource provider, link interactor and clipboard
 * manager are read from the parent through small adapter providers, while the name and id are
 * wrapped as fixed instances. The presenter provider is wrapped in DoubleCheck, so calling
 * getPresenter() twice on one component returns the same presenter. A new component gives a new
 * presenter.
 */
package ru.gardetra.sbis.attachments.attachment_link.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkErrorHandler_Factory;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl;
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerAttachmentLinkDIComponent {
  private DaggerAttachmentLinkDIComponent() {
  }

  /**
   * The only way to obtain a component; the outer class itself cannot be instantiated.
   */
  public static AttachmentLinkDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class AttachmentLinkDIComponentImpl implements AttachmentLinkDIComponent {
    private final AttachmentLinkDIComponentImpl attachmentLinkDIComponentImpl = this;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AttachmentLinkErrorHandler> attachmentLinkErrorHandlerProvider;

    private Provider<AttachmentLinkInteractor> getAttachmentLinkInteractorProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<String> blObjectNameProvider;

    private Provider<AttachmentId> attachmentIdProvider;

    private Provider<AttachmentLinkPresenterImpl> attachmentLinkPresenterImplProvider;

    private Provider<AttachmentLinkPresenter> asPresenterProvider;

    private AttachmentLinkDIComponentImpl(AttachmentsDIComponent attachmentsDIComponentParam,
        String blObjectNameParam, AttachmentId attachmentIdParam) {

      // All wiring happens here, so the providers are ready as soon as build() returns.
      initialize(attachmentsDIComponentParam, blObjectNameParam, attachmentIdParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsDIComponent attachmentsDIComponentParam,
        final String blObjectNameParam, final AttachmentId attachmentIdParam) {
      // Assignment order matters. Each create() call captures a provider's current value, so a
      // provider must be assigned before anything that depends on it; moving a line down would
      // hand a null to the next factory.
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      this.attachmentLinkErrorHandlerProvider = AttachmentLinkErrorHandler_Factory.create(resourceProvider);
      this.getAttachmentLinkInteractorProvider = new GetAttachmentLinkInteractorProvider(attachmentsDIComponentParam);
      this.clipboardManagerProvider = new ClipboardManagerProvider(attachmentsDIComponentParam);
      // The name and id are fixed for the life of the component, so every presenter built here
      // sees the same values.
      this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
      this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
      // Combines the error handler, interactor, clipboard manager, name and id into an unscoped
      // factory that would build a new presenter on every get().
      this.attachmentLinkPresenterImplProvider = AttachmentLinkPresenterImpl_Factory.create(attachmentLinkErrorHandlerProvider, getAttachmentLinkInteractorProvider, clipboardManagerProvider, blObjectNameProvider, attachmentIdProvider);
      // DoubleCheck caches the first presenter built. The raw cast lets the presenter provider be
      // stored as a provider of its interface type.
      this.asPresenterProvider = DoubleCheck.provider((Provider) attachmentLinkPresenterImplProvider);
    }

    @Override
    public AttachmentLinkPresenter getPresenter() {
      // The first call builds the presenter through the chain above, and later calls return that
      // same object.
      return asPresenterProvider.get();
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // If the parent component returns null, this throws instead of passing null into the error
        // handler.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }

    public static final class GetAttachmentLinkInteractorProvider implements Provider<AttachmentLinkInteractor> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentLinkInteractorProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AttachmentLinkInteractor get() {
        // The interactor is read from the parent on each get(). Caching happens only at the
        // presenter level above.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getAttachmentLinkInteractor());
      }
    }

    public static final class ClipboardManagerProvider implements Provider<ClipboardManager> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ClipboardManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.clipboardManager());
      }
    }
  }

  public static final class Builder implements AttachmentLinkDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private String blObjectName;

    private AttachmentId attachmentId;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // A null argument fails right away, at the point of the call, rather than later inside
      // build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder blObjectName(String blObjectName) {
      this.blObjectName = Preconditions.checkNotNull(blObjectName);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public AttachmentLinkDIComponent build() {
      // Each required value must have been set. If, for example, attachmentId was never called,
      // build() throws an IllegalStateException naming AttachmentId and no component is created.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(blObjectName, String.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      // Passes the validated values straight to the component, which wires them immediately.
      return new AttachmentLinkDIComponentImpl(attachmentsDIComponent, blObjectName, attachmentId);
    }
  }
}
