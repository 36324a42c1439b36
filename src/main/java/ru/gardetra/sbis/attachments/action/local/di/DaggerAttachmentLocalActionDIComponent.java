/*
 * Builds the presenter for one local attachment action from a parent AttachmentsDIComponent, an
 * optional OpenLinkController and the action itself. The Builder collects these, and build()
 * requires the parent and the action before creating a fresh AttachmentLocalActionDIModule for the
 * component. initialize connects module factories, parent-backed providers and the two builder
 * values to the presenter's factory. The allowed actions, action resolver, model mapper, url file
 * reader, local action performer and presenter are each cached once per component through
 * DoubleCheck. Parent-backed providers query the parent on every get().
 */
package ru.gardetra.sbis.attachments.action.local.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import ru.gardetra.sbis.attachments.action.AttachmentLocalAction;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenter;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl;
import ru.gardetra.sbis.attachments.action.local.presentation.AttachmentLocalActionPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl;
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl_Factory;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAttachmentLocalActionDIComponent {
  private DaggerAttachmentLocalActionDIComponent() {
  }

  // Each call returns a new mutable builder. Setters return it for chaining, and calling a setter
  // again overwrites the earlier value.
  public static AttachmentLocalActionDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AttachmentLocalActionDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private OpenLinkController openLinkController;

    private AttachmentLocalAction action;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent component) {
      // A null parent is rejected immediately with NullPointerException instead of at build().
      this.attachmentsDIComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder openLinkController(OpenLinkController openLinkController) {
      // Unlike the other two setters, this one accepts null, and skipping the call also leaves the
      // controller null; both cases reach the performer as a null controller.
      this.openLinkController = openLinkController;
      return this;
    }

    @Override
    public Builder action(AttachmentLocalAction action) {
      // A null action throws NullPointerException here, so build() only has to check whether the
      // setter was called.
      this.action = Preconditions.checkNotNull(action);
      return this;
    }

    @Override
    public AttachmentLocalActionDIComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // required setter was never called. The controller is not checked.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(action, AttachmentLocalAction.class);
      // Each build() creates a new module, so objects cached from module factories are never
      // shared between separately built components.
      return new AttachmentLocalActionDIComponentImpl(new AttachmentLocalActionDIModule(), attachmentsDIComponent, openLinkController, action);
    }
  }

  public static final class AttachmentLocalActionDIComponentImpl implements AttachmentLocalActionDIComponent {
    private final AttachmentLocalActionDIComponentImpl attachmentLocalActionDIComponentImpl = this;

    private Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

    private Provider<Set<AttachmentActionType>> allowedActionsProvider;

    private Provider<AllowedActionResolver> provideActionResolverProvider;

    private Provider<AttachmentModelMapperImpl> attachmentModelMapperImplProvider;

    private Provider<AttachmentModelMapper> asAttachmentModelMapperProvider;

    private Provider<Context> contextProvider;

    private Provider<OpenLinkController> openLinkControllerProvider;

    private Provider<UrlFileReader> urlFileReaderProvider;

    private Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

    private Provider<SbisExternalStorage> sbisExternalStorageProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AttachmentLocalAction> actionProvider;

    private Provider<AttachmentLocalActionPresenterImpl> attachmentLocalActionPresenterImplProvider;

    private Provider<AttachmentLocalActionPresenter> asAttachmentLocalActionPresenterProvider;

    private AttachmentLocalActionDIComponentImpl(AttachmentLocalActionDIModule attachmentLocalActionDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam, OpenLinkController openLinkController,
        AttachmentLocalAction actionParam) {
      initialize(attachmentLocalActionDIModuleParam, attachmentsDIComponentParam, openLinkController, actionParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AttachmentLocalActionDIModule attachmentLocalActionDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final OpenLinkController openLinkController, final AttachmentLocalAction actionParam) {
      this.readAttachmentUseCaseProvider = new ReadAttachmentUseCaseProvider(attachmentsDIComponentParam);
      // The allowed action set is computed once, and the resolver below is built from that same
      // cached set.
      this.allowedActionsProvider = DoubleCheck.provider(AttachmentLocalActionDIModule_AllowedActionsFactory.create(attachmentLocalActionDIModuleParam));
      this.provideActionResolverProvider = DoubleCheck.provider(AttachmentLocalActionDIModule_ProvideActionResolverFactory.create(attachmentLocalActionDIModuleParam, allowedActionsProvider));
      // The resolver must already be assigned because the mapper factory captures its provider
      // now; the mapper is then cached once per component.
      this.attachmentModelMapperImplProvider = AttachmentModelMapperImpl_Factory.create(provideActionResolverProvider);
      this.asAttachmentModelMapperProvider = DoubleCheck.provider((Provider) attachmentModelMapperImplProvider);
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // createNullable accepts a null controller and hands it out unchanged on each get().
      this.openLinkControllerProvider = InstanceFactory.createNullable(openLinkController);
      this.urlFileReaderProvider = DoubleCheck.provider(AttachmentLocalActionDIModule_UrlFileReaderFactory.create(attachmentLocalActionDIModuleParam));
      // The performer is created once, on first request, from the context, the optional controller
      // and the shared url file reader; the context lookup can throw if the parent returns null.
      this.localActionPerformerProvider = DoubleCheck.provider(AttachmentLocalActionDIModule_LocalActionPerformerFactory.create(attachmentLocalActionDIModuleParam, contextProvider, openLinkControllerProvider, urlFileReaderProvider));
      this.sbisExternalStorageProvider = new SbisExternalStorageProvider(attachmentsDIComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // InstanceFactory.create rejects null, but the builder has already guaranteed a non-null
      // action.
      this.actionProvider = InstanceFactory.create(actionParam);
      // The seven providers are passed in the order the presenter factory expects, and all of them
      // are assigned above because their references are captured now.
      this.attachmentLocalActionPresenterImplProvider = AttachmentLocalActionPresenterImpl_Factory.create(readAttachmentUseCaseProvider, asAttachmentModelMapperProvider, localActionPerformerProvider, sbisExternalStorageProvider, networkUtilsProvider, resourceProvider, actionProvider);
      this.asAttachmentLocalActionPresenterProvider = DoubleCheck.provider((Provider) attachmentLocalActionPresenterImplProvider);
    }

    @Override
    public AttachmentLocalActionPresenter attachmentLocalActionPresenter() {
      // Each call returns the same presenter. The first call builds it along with every cached
      // dependency that is not yet built.
      return asAttachmentLocalActionPresenterProvider.get();
    }

    public static final class ReadAttachmentUseCaseProvider implements Provider<ReadAttachmentUseCase> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ReadAttachmentUseCaseProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ReadAttachmentUseCase get() {
        // Throws NullPointerException if the parent has no read use case; it is queried when the
        // presenter is first built.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.readAttachmentUseCase());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // The context from the parent is used only to build the cached performer, so it is read
        // once per component.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class SbisExternalStorageProvider implements Provider<SbisExternalStorage> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public SbisExternalStorageProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public SbisExternalStorage get() {
        // Forwards the parent's external storage and throws on a null result.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.sbisExternalStorage());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        // Each get() asks the parent again and throws if it returns null.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.networkUtils());
      }
    }

    public static final class ResourceProviderProvider implements Provider<ResourceProvider> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ResourceProviderProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public ResourceProvider get() {
        // The last presenter dependency from the parent, with the same null check as the others.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }
  }
}
