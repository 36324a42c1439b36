/*
 * Builds the object graph of an attachment's access-rights list screen. The Builder takes the
 * parent AttachmentsDIComponent, an AttachmentActionPerformer, the business object name and the
 * AttachmentId. It rejects nulls at once and fails at build() if any value is missing.
 * AccessRightsDIComponentImpl then chains providers: parent services such as the context, network
 * utilities, resources and the RightsApi wrapper; the subscription manager; a UI filter built from
 * the name and id; the repository, mapper and list command; and finally the presenter. Three
 * providers are cached per component: the repository, the list command and the presenter. So one
 * presenter, its command and its repository live together, and everything else is rebuilt on each
 * request.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper_Factory;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsRepository;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsRepository_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUIFilter;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUIFilter_Factory;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory;
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule_SubscriptionManagerFactory;
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Entry point for creating AccessRightsDIComponent. It holds no state; every component comes from a
 * fresh builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAccessRightsDIComponent {
  private DaggerAccessRightsDIComponent() {
  }

  // Each call starts an independent builder, and nothing is shared between components made from
  // it.
  public static AccessRightsDIComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AccessRightsDIComponent.Builder {
    private AttachmentsDIComponent attachmentsDIComponent;

    private AttachmentActionPerformer attachmentActionPerformer;

    private String blObjectName;

    private AttachmentId attachmentId;

    private Builder() {
    }

    @Override
    public Builder attachmentsDIComponent(AttachmentsDIComponent attachmentsDIComponent) {
      // Null is rejected here with NullPointerException, before build() runs.
      this.attachmentsDIComponent = Preconditions.checkNotNull(attachmentsDIComponent);
      return this;
    }

    @Override
    public Builder attachmentActionPerformer(AttachmentActionPerformer attachmentActionPerformer) {
      // Passed to the presenter unchanged, through an InstanceFactory.
      this.attachmentActionPerformer = Preconditions.checkNotNull(attachmentActionPerformer);
      return this;
    }

    @Override
    public Builder blObjectName(String blObjectName) {
      // The name feeds only the UI filter, together with the AttachmentId.
      this.blObjectName = Preconditions.checkNotNull(blObjectName);
      return this;
    }

    @Override
    public Builder attachmentId(AttachmentId attachmentId) {
      this.attachmentId = Preconditions.checkNotNull(attachmentId);
      return this;
    }

    @Override
    public AccessRightsDIComponent build() {
      // Each requirement check throws IllegalStateException naming the type whose setter was never
      // called.
      Preconditions.checkBuilderRequirement(attachmentsDIComponent, AttachmentsDIComponent.class);
      Preconditions.checkBuilderRequirement(attachmentActionPerformer, AttachmentActionPerformer.class);
      Preconditions.checkBuilderRequirement(blObjectName, String.class);
      Preconditions.checkBuilderRequirement(attachmentId, AttachmentId.class);
      // Both modules are created fresh for each component, so no module object is shared between
      // components.
      return new AccessRightsDIComponentImpl(new AccessRightsDIModule(), new SubscriptionManagerDIModule(), attachmentsDIComponent, attachmentActionPerformer, blObjectName, attachmentId);
    }
  }

  public static final class AccessRightsDIComponentImpl implements AccessRightsDIComponent {
    private final AccessRightsDIComponentImpl accessRightsDIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<String> blObjectNameProvider;

    private Provider<AttachmentId> attachmentIdProvider;

    private Provider<AccessRightsUIFilter> accessRightsUIFilterProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<DependencyProvider<RightsApi>> rightsApiProvider;

    private Provider<AccessRightsRepository> accessRightsRepositoryProvider;

    private Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> asListRepositoryProvider;

    private Provider<Integer> itemViewTypeProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

    private Provider<AccessRightsListVMMapper> accessRightsListVMMapperProvider;

    private Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider;

    private Provider<AttachmentActionPerformer> attachmentActionPerformerProvider;

    private Provider<AttachmentEventManager> eventManagerProvider;

    private Provider<AccessRightsPresenterImpl> accessRightsPresenterImplProvider;

    private Provider<AccessRightsPresenter> asPresenterProvider;

    private AccessRightsDIComponentImpl(AccessRightsDIModule accessRightsDIModuleParam,
        SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        AttachmentsDIComponent attachmentsDIComponentParam,
        AttachmentActionPerformer attachmentActionPerformerParam, String blObjectNameParam,
        AttachmentId attachmentIdParam) {
      // Only provider objects are made here. No repository, command or presenter exists until
      // getPresenter() first runs.
      initialize(accessRightsDIModuleParam, subscriptionManagerDIModuleParam, attachmentsDIComponentParam, attachmentActionPerformerParam, blObjectNameParam, attachmentIdParam);
    }

    /**
     * Order matters. Each provider is built from fields assigned on earlier lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccessRightsDIModule accessRightsDIModuleParam,
        final SubscriptionManagerDIModule subscriptionManagerDIModuleParam,
        final AttachmentsDIComponent attachmentsDIComponentParam,
        final AttachmentActionPerformer attachmentActionPerformerParam,
        final String blObjectNameParam, final AttachmentId attachmentIdParam) {
      // The context comes from the parent on every get(). The subscriber and subscription manager
      // below are built from it.
      this.contextProvider = new ContextProvider(attachmentsDIComponentParam);
      // The event manager service subscriber is made from the context each time it is requested,
      // and it is used only to build the subscription manager.
      this.eventManagerServiceSubscriberProvider = SubscriptionManagerDIModule_EventManagerServiceSubscriberFactory.create(subscriptionManagerDIModuleParam, contextProvider);
      // Not cached here, so each get() asks the subscription module for a manager. Because the
      // presenter is cached, this happens once per component.
      this.subscriptionManagerProvider = SubscriptionManagerDIModule_SubscriptionManagerFactory.create(subscriptionManagerDIModuleParam, eventManagerServiceSubscriberProvider);
      this.networkUtilsProvider = new NetworkUtilsProvider(attachmentsDIComponentParam);
      // InstanceFactory hands back the exact String given to the builder.
      this.blObjectNameProvider = InstanceFactory.create(blObjectNameParam);
      this.attachmentIdProvider = InstanceFactory.create(attachmentIdParam);
      // The UI filter is rebuilt from the same name and id on each get(). Both come from
      // InstanceFactory, so the values never change.
      this.accessRightsUIFilterProvider = AccessRightsUIFilter_Factory.create(blObjectNameProvider, attachmentIdProvider);
      this.resourceProvider = new ResourceProviderProvider(attachmentsDIComponentParam);
      // Unlike the editing screen, this graph takes the RightsApi wrapper from the parent
      // component rather than from its own module.
      this.rightsApiProvider = new RightsApiProvider(attachmentsDIComponentParam);
      this.accessRightsRepositoryProvider = AccessRightsRepository_Factory.create(rightsApiProvider);
      // DoubleCheck makes the @AccessRightsDIScope repository binding yield one
      // AccessRightsRepository per component. The raw cast adapts the implementation provider to
      // the ListRepository type.
      this.asListRepositoryProvider = DoubleCheck.provider((Provider) accessRightsRepositoryProvider);
      // Supplies the adapter's access-right view type, which the mapper receives through its
      // @Named parameter.
      this.itemViewTypeProvider = AccessRightsDIModule_ItemViewTypeFactory.create(accessRightsDIModuleParam);
      this.loginInterfaceProvider = AccessRightsDIModule_LoginInterfaceFactory.create(accessRightsDIModuleParam);
      // May hand the mapper null; see the provider class below.
      this.recipientSelectionResultManagerProvider = new RecipientSelectionResultManagerProvider(attachmentsDIComponentParam);
      // The mapper is unscoped, but only the cached list command requests it, so one mapper serves
      // the component.
      this.accessRightsListVMMapperProvider = AccessRightsListVMMapper_Factory.create(contextProvider, itemViewTypeProvider, loginInterfaceProvider, recipientSelectionResultManagerProvider);
      // Cached per component, so the presenter and any later request share one command, repository
      // and mapper.
      this.listCommandProvider = DoubleCheck.provider(AccessRightsDIModule_ListCommandFactory.create(accessRightsDIModuleParam, asListRepositoryProvider, accessRightsListVMMapperProvider));
      this.attachmentActionPerformerProvider = InstanceFactory.create(attachmentActionPerformerParam);
      // Each get() calls the module, which returns the same shared manager object.
      this.eventManagerProvider = AccessRightsDIModule_EventManagerFactory.create(accessRightsDIModuleParam);
      // The presenter gets the subscription manager, network utilities, UI filter, resources, the
      // cached list command, the caller's action performer and the event manager. All are resolved
      // when its factory's get() runs.
      this.accessRightsPresenterImplProvider = AccessRightsPresenterImpl_Factory.create(subscriptionManagerProvider, networkUtilsProvider, accessRightsUIFilterProvider, resourceProvider, listCommandProvider, attachmentActionPerformerProvider, eventManagerProvider);
      // DoubleCheck caches the first presenter, which keeps the @AccessRightsDIScope binding:
      // getPresenter() returns that same object for the life of this component.
      this.asPresenterProvider = DoubleCheck.provider((Provider) accessRightsPresenterImplProvider);
    }

    @Override
    public AccessRightsPresenter getPresenter() {
      // The first call builds the presenter and, through it, the command, repository and mapper.
      // Later calls return the cached presenter.
      return asPresenterProvider.get();
    }

    public static final class ContextProvider implements Provider<Context> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public ContextProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public Context get() {
        // Asks the parent each time. A null context throws NullPointerException pointing at the
        // parent's provision method.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.context());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public NetworkUtilsProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public NetworkUtils get() {
        // Same parent lookup and null check as for the context, here for network utilities.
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
        // Same check for the resource provider; the presenter receives whatever the parent
        // returns.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.resourceProvider());
      }
    }

    public static final class RightsApiProvider implements Provider<DependencyProvider<RightsApi>> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public RightsApiProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public DependencyProvider<RightsApi> get() {
        // The wrapper comes from the parent, and a null one fails here rather than inside the
        // repository.
        return Preconditions.checkNotNullFromComponent(attachmentsDIComponent.rightsApi());
      }
    }

    /**
     * The manager is optional: null from the parent is passed through.
     */
    public static final class RecipientSelectionResultManagerProvider implements Provider<RecipientSelectionResultManager> {
      private final AttachmentsDIComponent attachmentsDIComponent;

      public RecipientSelectionResultManagerProvider(AttachmentsDIComponent attachmentsDIComponent) {
        this.attachmentsDIComponent = attachmentsDIComponent;
      }

      @Override
      public RecipientSelectionResultManager get() {
        // Asked of the parent on each get(). The mapper is built once per component, so it
        // receives the manager the parent returns at first use.
        return attachmentsDIComponent.getRecipientSelectionResultManager();
      }
    }
  }
}
