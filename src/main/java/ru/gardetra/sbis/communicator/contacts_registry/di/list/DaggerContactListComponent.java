/*
 * Assembles the objects for the contact list screen from a common communicator component, a
 * contacts registry dependency and a view-hidden flag. Builder collects these three values, and
 * build() passes them with a fresh ContactListModule to ContactListComponentImpl. Its constructor
 * runs initialize(), which wires the module factories into provider fields in dependency order.
 * Most of those providers are wrapped so each yields one instance per component, while the small
 * nested provider classes forward to the two upstream objects on every call. Callers then read the
 * presenter, the adapter and the upstream helpers through getters, or fill a ContactListFragment
 * through inject().
 */
package ru.gardetra.sbis.communicator.contacts_registry.di.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.gardetra.sbis.base_components.adapter.checkable.ObservableCheckCountHelper;
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.data.model.NetworkAvailability;
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.common.util.SwipeMenuViewPoolLifecycleManager;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.contacts_registry.contract.ContactsRegistryDependency;
import ru.gardetra.sbis.communicator.contacts_registry.data.mapper.ContactFolderMapper;
import ru.gardetra.sbis.communicator.contacts_registry.di.factories.ContactFoldersViewModelFactory;
import ru.gardetra.sbis.communicator.contacts_registry.list.ContactListInteractor;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListAdapter;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListFragment;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListFragment_MembersInjector;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.contract.ContactListContract;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.invite.InviteToSabyHelper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.mapper.ContactRegistryModelMapper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactRegistryModel;
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.stub_helper.ContactsStubHelper;
import ru.gardetra.sbis.communicator.contacts_registry.ui.filters.ContactsFilterHistoryProvider;
import ru.gardetra.sbis.communicator.contacts_registry.ui.folders.ContactListFoldersInteractor;
import ru.gardetra.sbis.communicator.contacts_registry.ui.folders.ContactListFoldersInteractorImpl;
import ru.gardetra.sbis.communicator.generated.ContactFoldersController;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.design.folders.data.model.Folder;
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * The constructor is private, so the only way in is the static builder() method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContactListComponent {
  private DaggerContactListComponent() {
  }

  // Returns a new Builder on each call, so separate builds give independent components, each with
  // its own cached instances.
  public static ContactListComponent.Builder builder() {
    return new Builder();
  }

  // Each setter overwrites any earlier value, so the last call wins; whether every value was
  // supplied is only checked in build().
  public static final class Builder implements ContactListComponent.Builder {
    private ContactsRegistryDependency contactsRegistryDependency;

    private Boolean isViewHidden;

    private CommunicatorCommonComponent communicatorCommonComponent;

    private Builder() {
    }

    @Override
    public Builder contactsDependency(ContactsRegistryDependency contactsDependency) {
      // Rejects null at once through checkNotNull, so a missing dependency fails at the setter
      // rather than at build().
      this.contactsRegistryDependency = Preconditions.checkNotNull(contactsDependency);
      return this;
    }

    @Override
    public Builder isViewHidden(boolean viewHidden) {
      // The primitive boolean is boxed to Boolean here, so this null check cannot fail; the field
      // is null only when the setter was never called, and build() reports that case.
      this.isViewHidden = Preconditions.checkNotNull(viewHidden);
      return this;
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent communicatorCommonComponent) {
      this.communicatorCommonComponent = Preconditions.checkNotNull(communicatorCommonComponent);
      return this;
    }

    @Override
    public ContactListComponent build() {
      // The checks run in this order, so when several values are missing, the
      // IllegalStateException from checkBuilderRequirement names CommunicatorCommonComponent
      // first, then the registry dependency, then Boolean.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      Preconditions.checkBuilderRequirement(contactsRegistryDependency, ContactsRegistryDependency.class);
      Preconditions.checkBuilderRequirement(isViewHidden, Boolean.class);
      // A new ContactListModule is created on each build, so no state held by the module is shared
      // between two components.
      return new ContactListComponentImpl(new ContactListModule(), communicatorCommonComponent, contactsRegistryDependency, isViewHidden);
    }
  }

  // Holds one provider field per binding; getters and inject() read from these fields, and
  // anything taken directly from the two upstream objects is fetched and null-checked again on
  // every use.
  public static final class ContactListComponentImpl implements ContactListComponent {
    private final ContactsRegistryDependency contactsRegistryDependency;

    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final ContactListComponentImpl contactListComponentImpl = this;

    private Provider<DependencyProvider<ContactFoldersController>> provideContactFoldersControllerProvider;

    private Provider<ContactFolderMapper> providerContactFolderMapperProvider;

    /**
     * Cached per component, so the folders interactor implementation that takes this provider
     * works with a single PublishSubject for the whole component.
     */
    private Provider<PublishSubject<List<Folder>>> provideInitialFolderListSubjectProvider;

    private Provider<ContactsRegistryDependency> contactsRegistryDependencyProvider;

    private Provider<ContactListFoldersInteractorImpl> provideContactListFoldersInteractorImplProvider;

    private Provider<ContactListFoldersInteractor> provideCommunicatorFoldersInteractorProvider;

    private Provider<SwipeMenuViewPool> provideSwipeMenuViewPoolProvider;

    private Provider<ContactsFilterHistoryProvider> provideContactsFilterHistoryProvider;

    private Provider<ContactsControllerWrapper> getContactsControllerWrapperProvider;

    private Provider<ContactRegistryModelMapper> provideContactRegistryModelMapperProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getCommunicatorActivityStatusSubscriptionInitializerProvider;

    private Provider<DependencyProvider<MessageController>> getMessageControllerProvider;

    private Provider<ContactListInteractor> provideContactListInteractorProvider;

    private Provider<InviteToSabyHelper> provideInviteToSabyHelperProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<SelectionHelper<ContactRegistryModel>> provideSelectionHelperProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<ObservableCheckCountHelper<ContactRegistryModel>> provideCheckHelperProvider;

    private Provider<NetworkAvailability> provideEmployeesNetworkAvailabilityProvider;

    private Provider<ContactsStubHelper> provideContactsStubHelperProvider;

    /**
     * Backed by InstanceFactory, so it returns exactly the Boolean given to the builder; only the
     * presenter factory takes it.
     */
    private Provider<Boolean> isViewHiddenProvider;

    private Provider<ContactListAdapter> provideAdapterProvider;

    private Provider<SwipeMenuViewPoolLifecycleManager> provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider;

    private Provider<ContactListContract.Presenter> providePresenterProvider;

    /**
     * Keeps direct references to both upstream objects, because several getters and inject() read
     * from them without going through a provider.
     */
    private ContactListComponentImpl(ContactListModule contactListModuleParam,
        CommunicatorCommonComponent communicatorCommonComponentParam,
        ContactsRegistryDependency contactsRegistryDependencyParam, Boolean isViewHiddenParam) {
      this.communicatorCommonComponent = communicatorCommonComponentParam;
      this.contactsRegistryDependency = contactsRegistryDependencyParam;
      initialize(contactListModuleParam, communicatorCommonComponentParam, contactsRegistryDependencyParam, isViewHiddenParam);
    }

    /**
     * The order of assignments matters: each factory receives the current value of the provider
     * fields it depends on, so a field read before it is assigned would be captured as null. For
     * example, getContextProvider is set just before the swipe pool, filter history and selection
     * helper factories that take it. DoubleCheck.provider caches the first result, giving one
     * instance per component, while the nested Get providers and InstanceFactory results are left
     * unwrapped.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContactListModule contactListModuleParam,
        final CommunicatorCommonComponent communicatorCommonComponentParam,
        final ContactsRegistryDependency contactsRegistryDependencyParam, final Boolean isViewHiddenParam) {
      this.provideContactFoldersControllerProvider = DoubleCheck.provider(ContactListModule_ProvideContactFoldersControllerProviderFactory.create(contactListModuleParam));
      this.providerContactFolderMapperProvider = DoubleCheck.provider(ContactListModule_ProviderContactFolderMapperFactory.create(contactListModuleParam));
      this.provideInitialFolderListSubjectProvider = DoubleCheck.provider(ContactListModule_ProvideInitialFolderListSubjectFactory.create(contactListModuleParam));
      // InstanceFactory hands back the same object that was passed to the builder on every get, so
      // it needs no caching wrapper.
      this.contactsRegistryDependencyProvider = InstanceFactory.create(contactsRegistryDependencyParam);
      // Needs the controller, mapper and initial-list subject providers assigned just above, plus
      // the registry dependency provider, which is why those four come first.
      this.provideContactListFoldersInteractorImplProvider = DoubleCheck.provider(ContactListModule_ProvideContactListFoldersInteractorImplFactory.create(contactListModuleParam, provideContactFoldersControllerProvider, providerContactFolderMapperProvider, provideInitialFolderListSubjectProvider, contactsRegistryDependencyProvider));
      // The interface binding is built from the implementation provider, and the presenter factory
      // below takes that same implementation provider, so both draw from one cached source.
      this.provideCommunicatorFoldersInteractorProvider = DoubleCheck.provider(ContactListModule_ProvideCommunicatorFoldersInteractorFactory.create(contactListModuleParam, provideContactListFoldersInteractorImplProvider));
      // Not cached, so each get asks the common component for its context again.
      this.getContextProvider = new GetContextProvider(communicatorCommonComponentParam);
      // One swipe menu view pool per component; the lifecycle manager on the next line and the
      // adapter at the end both take this cached provider, so the fragment's manager and the
      // adapter work with the same pool.
      this.provideSwipeMenuViewPoolProvider = DoubleCheck.provider(ContactListModule_ProvideSwipeMenuViewPoolFactory.create(contactListModuleParam, getContextProvider));
      this.provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider = DoubleCheck.provider(ContactListModule_ProvideItemViewPoolWithSwipeableLayoutLifecycleManagerFactory.create(contactListModuleParam, provideSwipeMenuViewPoolProvider));
      this.provideContactsFilterHistoryProvider = DoubleCheck.provider(ContactListModule_ProvideContactsFilterHistoryProviderFactory.create(contactListModuleParam, getContextProvider));
      this.getContactsControllerWrapperProvider = new GetContactsControllerWrapperProvider(communicatorCommonComponentParam);
      this.provideContactRegistryModelMapperProvider = DoubleCheck.provider(ContactListModule_ProvideContactRegistryModelMapperFactory.create(contactListModuleParam));
      this.getCommunicatorActivityStatusSubscriptionInitializerProvider = new GetCommunicatorActivityStatusSubscriptionInitializerProvider(communicatorCommonComponentParam);
      this.getMessageControllerProvider = new GetMessageControllerProvider(communicatorCommonComponentParam);
      // Combines three upstream-backed providers with the local mapper and the registry
      // dependency; the invite helper next and the presenter below both receive this cached
      // provider, so they share one list interactor.
      this.provideContactListInteractorProvider = DoubleCheck.provider(ContactListModule_ProvideContactListInteractorFactory.create(contactListModuleParam, getContactsControllerWrapperProvider, provideContactRegistryModelMapperProvider, getCommunicatorActivityStatusSubscriptionInitializerProvider, getMessageControllerProvider, contactsRegistryDependencyProvider));
      this.provideInviteToSabyHelperProvider = DoubleCheck.provider(ContactListModule_ProvideInviteToSabyHelperFactory.create(contactListModuleParam, provideContactListInteractorProvider));
      // The login interface comes from the registry dependency rather than the common component,
      // unlike the other forwarding providers.
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(contactsRegistryDependencyParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(communicatorCommonComponentParam);
      this.provideSelectionHelperProvider = DoubleCheck.provider(ContactListModule_ProvideSelectionHelperFactory.create(contactListModuleParam, getContextProvider));
      this.getScrollHelperProvider = new GetScrollHelperProvider(communicatorCommonComponentParam);
      this.provideCheckHelperProvider = DoubleCheck.provider(ContactListModule_ProvideCheckHelperFactory.create(contactListModuleParam));
      this.provideEmployeesNetworkAvailabilityProvider = DoubleCheck.provider(ContactListModule_ProvideEmployeesNetworkAvailabilityFactory.create(contactListModuleParam));
      this.provideContactsStubHelperProvider = DoubleCheck.provider(ContactListModule_ProvideContactsStubHelperFactory.create(contactListModuleParam));
      this.isViewHiddenProvider = InstanceFactory.create(isViewHiddenParam);
      // Takes thirteen providers besides the module, so it must stay after every one of them has
      // been assigned; being cached, the presenter is created once, on the first get, and reused
      // afterwards.
      this.providePresenterProvider = DoubleCheck.provider(ContactListModule_ProvidePresenterFactory.create(contactListModuleParam, provideContactsFilterHistoryProvider, provideContactListInteractorProvider, provideContactListFoldersInteractorImplProvider, provideInviteToSabyHelperProvider, getLoginInterfaceProvider, getNetworkUtilsProvider, provideSelectionHelperProvider, getScrollHelperProvider, provideCheckHelperProvider, contactsRegistryDependencyProvider, provideEmployeesNetworkAvailabilityProvider, provideContactsStubHelperProvider, isViewHiddenProvider));
      // The adapter depends only on the swipe pool provider, so placing it last is enough for it
      // to receive a non-null provider.
      this.provideAdapterProvider = DoubleCheck.provider(ContactListModule_ProvideAdapterFactory.create(contactListModuleParam, provideSwipeMenuViewPoolProvider));
    }

    /**
     * Declared after initialize() but assigned inside it before its first use; where the field
     * sits in the class does not affect that order.
     */
    private Provider<Context> getContextProvider;

    @Override
    public ContactsRegistryDependency getContactsDependency() {
      // Returns the builder's object itself rather than going through
      // contactsRegistryDependencyProvider; both yield the same instance.
      return contactsRegistryDependency;
    }

    @Override
    public ContactListContract.Presenter getPresenter() {
      // Because the provider is cached, every call during this component's life returns the same
      // presenter.
      return providePresenterProvider.get();
    }

    @Override
    public Context getContext() {
      // Fetched from the common component on each call; checkNotNullFromComponent throws
      // NullPointerException when the upstream getter returns null.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
    }

    @Override
    public ContactsControllerWrapper getContactsControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContactsControllerWrapper());
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getActivityStatusSubscriptionsInitializer(
        ) {
      // The interface method name differs from the upstream getter it forwards to; the result is
      // not cached here.
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
    }

    @Override
    public ContactListAdapter getAdapter() {
      // Cached like the presenter, so repeated calls give one adapter built around the component's
      // shared swipe pool.
      return provideAdapterProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
    }

    @Override
    public void inject(ContactListFragment fragment) {
      // Delegates so that the private helper can return the instance it filled.
      injectContactListFragment(fragment);
    }

    private ContactFoldersViewModelFactory contactFoldersViewModelFactory() {
      // A new factory is made on each call, but the interactor inside comes from a cached
      // provider, so every factory from this component wraps the same folders interactor.
      return new ContactFoldersViewModelFactory(provideCommunicatorFoldersInteractorProvider.get());
    }

    /**
     * Fills three members of the fragment: a view model factory, the swipe pool lifecycle manager
     * and NetworkUtils. NetworkUtils is read from the common component at injection time, so a
     * null result there makes injection fail with NullPointerException.
     */
    private ContactListFragment injectContactListFragment(ContactListFragment instance) {
      ContactListFragment_MembersInjector.injectViewModelFactory(instance, contactFoldersViewModelFactory());
      ContactListFragment_MembersInjector.injectSwipeMenuViewPoolLifecycleManager(instance, provideItemViewPoolWithSwipeableLayoutLifecycleManagerProvider.get());
      ContactListFragment_MembersInjector.injectSetNetworkUtils$contacts_registry_release(instance, Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils()));
      return instance;
    }

    /**
     * Adapts the common component's context getter to a Provider so that module factories can take
     * it; each get re-reads upstream and null-checks the result, caching nothing.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetContextProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContext());
      }
    }

    /**
     * Forwards to the common component on every get; the list interactor factory receives it
     * unwrapped, and the interactor itself is cached.
     */
    public static final class GetContactsControllerWrapperProvider implements Provider<ContactsControllerWrapper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetContactsControllerWrapperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ContactsControllerWrapper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getContactsControllerWrapper());
      }
    }

    /**
     * Same forwarding pattern for the activity status subscription initializer, used only by the
     * list interactor factory.
     */
    public static final class GetCommunicatorActivityStatusSubscriptionInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetCommunicatorActivityStatusSubscriptionInitializerProvider(
          CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getCommunicatorActivityStatusSubscriptionInitializer());
      }
    }

    /**
     * Yields the upstream DependencyProvider of the message controller without caching, so each
     * get asks the common component again.
     */
    public static final class GetMessageControllerProvider implements Provider<DependencyProvider<MessageController>> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetMessageControllerProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public DependencyProvider<MessageController> get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController());
      }
    }

    /**
     * The only forwarder built on the registry dependency; it null-checks getLoginInterface() on
     * every get before the presenter factory uses the result.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ContactsRegistryDependency contactsRegistryDependency;

      public GetLoginInterfaceProvider(ContactsRegistryDependency contactsRegistryDependency) {
        this.contactsRegistryDependency = contactsRegistryDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(contactsRegistryDependency.getLoginInterface());
      }
    }

    /**
     * Gives the presenter factory access to NetworkUtils; the fragment receives its own copy of
     * the same upstream value through inject().
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetNetworkUtilsProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getNetworkUtils());
      }
    }

    /**
     * Forwards the scroll helper for the presenter factory; getScrollHelper() on the component
     * reads the same upstream getter directly.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final CommunicatorCommonComponent communicatorCommonComponent;

      public GetScrollHelperProvider(CommunicatorCommonComponent communicatorCommonComponent) {
        this.communicatorCommonComponent = communicatorCommonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getScrollHelper());
      }
    }
  }
}
