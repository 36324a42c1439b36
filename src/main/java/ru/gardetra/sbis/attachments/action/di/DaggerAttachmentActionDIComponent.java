/*
 * Wires the attachment action presenter to dependencies taken from a parent
 * AttachmentsDIComponent. factory().create(parent) rejects a null parent, and the component's
 * constructor then builds its provider graph once in initialize without calling the parent. Each
 * parent-backed provider forwards every get() to one parent accessor. All but the conversation and
 * recipient-selection ones throw if that accessor returns null. The access-rights use case and the
 * presenter are wrapped in DoubleCheck, so getAttachmentActionPresenter builds the presenter
 * lazily on first call and returns that same instance afterwards.
 */
package ru.gardetra.sbis.attachments.action.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl;
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl_Factory;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAttachmentActionDIComponent {
  // Not instantiable; the static factory() is the only entry point.
  private DaggerAttachmentActionDIComponent() {
  }

  // Returns a new stateless Factory on each call, and any one factory can create any number of
  // independent components.
  public static AttachmentActionDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AttachmentActionDIComponent.Factory {
    private Factory() {
    }

    @Override
    public AttachmentActionDIComponent create(AttachmentsDIComponent attachmentsDIComponent) {
      // A null parent fails here with NullPointerException, before any provider is built, instead
      // of surfacing later on the first get().
      Preconditions.checkNotNull(attachmentsDIComponent);
      return new AttachmentActionDIComponentImpl(attachmentsDIComponent);
    }
  }

  // Holds one provider per dependency. The fields are assigned once in initialize and never
  // reassigned afterwards.
  public static final class AttachmentActionDIComponentImpl implements AttachmentActionDIComponent {
    private final AttachmentActionDIComponentImpl attachmentActionDIComponentImpl = this;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ConversationProvider> conversationProvider;

    private Provider<RecipientSelectionResultManager> getRecipientSelectionResultManagerProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<ProvideAccessRightsUseCaseImpl> provideAccessRightsUseCaseImplProvider;

    private Provider<ProvideAccessRightsUseCase> asProvideAccessRightsUseCaseProvider;

    private Provider<AttachmentCopyService> getAttachmentCopyServiceProvider;

    private Provider<AttachmentLinkInteractor> getAttachmentLinkInteractorProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<AttachmentCopyUrlService> getAttachmentCopyUrlServiceProvider;

    private Provider<AttachmentActionPresenterImpl> attachmentActionPresenterImplProvider;

    private Provider<AttachmentActionPresenter> asAttachmentActionPresenterProvider;

    /**
     * Construction only creates provider objects. No parent accessor is called until the presenter
     * is first requested.
     */
    private AttachmentActionDIComponentImpl(AttachmentsDIComponent attachmentsDIComponentParam) {
      initialize(attachmentsDIComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentsDIComponent attachmentsDIComponentParam) {
      // Parent-backed providers keep the parent and call it again on every get() without caching.
      // The DoubleCheck wrappers below are the only caching in this component.
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      this.conversationProvider = new ConversationProviderProvider(attachmentsDIComponentParam);
      this.getRecipientSelectionResultManagerProvider = new GetRecipientSelectionResultManagerProvider(attachmentsDIComponentParam);
      this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
      // This provider is unscoped: each get() on it alone would build a new
      // ProvideAccessRightsUseCaseImpl.
      // The use case reads the attachments rights binding, so it gets its own capi provider.
      this.provideAccessRightsUseCaseImplProvider = ProvideAccessRightsUseCaseImpl_Factory.create(InstanceFactory.create(DependencyProvider.create(ru.gardetra.sbis.attachments.generated.RightsApi::instance)));
      // DoubleCheck makes the unscoped use-case factory yield a single lazily built instance per
      // component, so every presenter built here shares it. The raw cast lets a provider of the
      // Impl fill a field typed to the interface.
      this.asProvideAccessRightsUseCaseProvider = DoubleCheck.provider((Provider) provideAccessRightsUseCaseImplProvider);
      this.getAttachmentCopyServiceProvider = new GetAttachmentCopyServiceProvider(attachmentsDIComponentParam);
      this.getAttachmentLinkInteractorProvider = new GetAttachmentLinkInteractorProvider(attachmentsDIComponentParam);
      this.clipboardManagerProvider = new ClipboardManagerProvider(attachmentsDIComponentParam);
      this.getAttachmentCopyUrlServiceProvider = new GetAttachmentCopyUrlServiceProvider(attachmentsDIComponentParam);
      // The nine providers are passed in the order the presenter factory expects. The factory
      // captures these references now, so each field must already be assigned above; a provider
      // set after this line would reach the factory as null.
      this.attachmentActionPresenterImplProvider = AttachmentActionPresenterImpl_Factory.create(resourceProvider, networkUtilsProvider, conversationProvider, getRecipientSelectionResultManagerProvider, asProvideAccessRightsUseCaseProvider, getAttachmentCopyServiceProvider, getAttachmentLinkInteractorProvider, clipboardManagerProvider, getAttachmentCopyUrlServiceProvider);
      // The first get() builds the presenter, pulling each dependency through the providers above,
      // and DoubleCheck caches it. DoubleCheck's locking lets concurrent first calls still produce
      // one instance.
      this.asAttachmentActionPresenterProvider = DoubleCheck.provider((Provider) attachmentActionPresenterImplProvider);
    }

    @Override
    public AttachmentActionPresenter getAttachmentActionPresenter() {
      // Returns the cached presenter after the first call. The first call throws
      // NullPointerException if any non-nullable parent accessor returns null.
      return asAttachmentActionPresenterProvider.get();
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // checkNotNullFromComponent throws NullPointerException when the parent returns null, so a
        // missing binding fails at this point rather than inside the presenter.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    public static final class ConversationProviderProvider implements Provider<ConversationProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ConversationProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      /**
       * Has no null check: the parent may return null, and the presenter then receives null as its
       * ConversationProvider.
       */
      @Override
      @Nullable
      public ConversationProvider get() {
        return attachmentsDIComponent.conversationProvider();
      }
    }

    public static final class GetRecipientSelectionResultManagerProvider implements Provider<RecipientSelectionResultManager> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetRecipientSelectionResultManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      /**
       * Null passes through unchecked here as well, so the presenter must tolerate a missing
       * recipient selection manager.
       */
      @Override
      @Nullable
      public RecipientSelectionResultManager get() {
        return attachmentsDIComponent.getRecipientSelectionResultManager();
      }
    }

    public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<RightsApi> get() {
        // Forwards the parent's rights API holder and throws if the parent returns null.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
      }
    }

    public static final class GetAttachmentCopyServiceProvider implements Provider<AttachmentCopyService> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentCopyServiceProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AttachmentCopyService get() {
        // Each get() asks the parent again; within this component the call happens once, while the
        // cached presenter is being built.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getAttachmentCopyService());
      }
    }

    public static final class GetAttachmentLinkInteractorProvider implements Provider<AttachmentLinkInteractor> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentLinkInteractorProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AttachmentLinkInteractor get() {
        // Throws NullPointerException if the parent has no link interactor to return.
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
        // The clipboard manager comes straight from the parent, and a null result throws.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.clipboardManager());
      }
    }

    public static final class GetAttachmentCopyUrlServiceProvider implements Provider<AttachmentCopyUrlService> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public GetAttachmentCopyUrlServiceProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public AttachmentCopyUrlService get() {
        // The last presenter dependency; a null result from the parent throws, just like the other
        // checked providers.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.getAttachmentCopyUrlService());
      }
    }
  }
}
