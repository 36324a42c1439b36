/*
 * Builds the dependency graph for the screen that adds internal employees. A builder collects an
 * optional folder UUID and a required parent ContactListComponent, then creates a component whose
 * constructor wires every provider once. Objects owned by the parent (context, contacts controller
 * wrapper, activity status initializer, network utils and scroll helper) are reached through small
 * provider classes that ask the parent on each get. The adapter, model mapper, interactor and
 * presenter come from AddInternalEmployeesModule factories wrapped in DoubleCheck, so each is
 * created at most once per component. Injecting the fragment only sets its adapter; the presenter
 * is handed out through its own getter.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.internalemployees.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper;
import ru.gardetra.sbis.communicator.contacts_registry.di.list.ContactListComponent;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.adapter.AddContactListAdapter;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.internalemployees.AddInternalEmployeesContract;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.internalemployees.AddInternalEmployeesFragment;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.internalemployees.AddInternalEmployeesFragment_MembersInjector;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.internalemployees.AddInternalEmployeesInteractor;
import ru.gardetra.sbis.communicator.contacts_registry.ui.addcontacts.mapper.AddContactModelMapper;

@DaggerGenerated
public final class DaggerAddInternalEmployeesComponent {
  /**
   * The outer class is never instantiated; builder() is the only entry point.
   */
  private DaggerAddInternalEmployeesComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so every build yields a separate component with its own
   * cached adapter, interactor and presenter.
   */
  public static AddInternalEmployeesComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AddInternalEmployeesComponent.Builder {
    /**
     * May stay null: build passes it through unchecked and the presenter then receives null.
     */
    private UUID folderUuid;

    private ContactListComponent contactListComponent;

    private Builder() {
    }

    @Override
    public Builder folderUuid(UUID folderUuid) {
      this.folderUuid = folderUuid;
      return this;
    }

    @Override
    public Builder contactListComponent(ContactListComponent contactListComponent) {
      // Fails fast with a NullPointerException when given null, instead of failing later at build.
      this.contactListComponent = Preconditions.checkNotNull(contactListComponent);
      return this;
    }

    @Override
    public AddInternalEmployeesComponent build() {
      // Throws IllegalStateException if contactListComponent was never set. Each call creates a
      // new module instance and a new component, so nothing is shared between two builds.
      Preconditions.checkBuilderRequirement(contactListComponent, ContactListComponent.class);
      return new AddInternalEmployeesComponentImpl(new AddInternalEmployeesModule(), contactListComponent, folderUuid);
    }
  }

  public static final class AddInternalEmployeesComponentImpl implements AddInternalEmployeesComponent {
    private final ContactListComponent contactListComponent;

    private final AddInternalEmployeesComponentImpl addInternalEmployeesComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<ContactsControllerWrapper> getContactsControllerWrapperProvider;

    private Provider<AddContactListAdapter> provideAddContactListAdapterProvider;

    private Provider<AddContactModelMapper> providerAddContactModelMapperProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<CommunicatorActivityStatusSubscriptionInitializer> getActivityStatusSubscriptionsInitializerProvider;

    private Provider<AddInternalEmployeesInteractor> provideAddContactsInteractorProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<UUID> folderUuidProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<AddInternalEmployeesContract.Presenter> provideAddInternalEmployeesPresenterProvider;

    /**
     * The parent is also kept in a field because getActivityStatusSubscriptionsInitializer reads
     * it directly rather than through a provider.
     */
    private AddInternalEmployeesComponentImpl(AddInternalEmployeesModule addInternalEmployeesModuleParam, ContactListComponent contactListComponentParam, UUID folderUuidParam) {
      this.contactListComponent = contactListComponentParam;
      initialize(addInternalEmployeesModuleParam, contactListComponentParam, folderUuidParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddInternalEmployeesModule addInternalEmployeesModuleParam,
        final ContactListComponent contactListComponentParam, final UUID folderUuidParam) {
      // Assignment order matters: each provider must already be set before it is passed into a
      // factory that depends on it. For example, resourceProvider must exist before the mapper
      // factory, or that factory would hold a null reference.
      this.provideAddContactListAdapterProvider = DoubleCheck.provider(AddInternalEmployeesModule_ProvideAddContactListAdapterFactory.create(addInternalEmployeesModuleParam));
      this.getContactsControllerWrapperProvider = new GetContactsControllerWrapperProvider(contactListComponentParam);
      this.getContextProvider = new GetContextProvider(contactListComponentParam);
      // Not wrapped in DoubleCheck, so this component does not cache the ResourceProvider. In
      // practice it is read only when the cached mapper is first created.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.providerAddContactModelMapperProvider = DoubleCheck.provider(AddInternalEmployeesModule_ProviderAddContactModelMapperFactory.create(addInternalEmployeesModuleParam, resourceProvider));
      this.getActivityStatusSubscriptionsInitializerProvider = new GetActivityStatusSubscriptionsInitializerProvider(contactListComponentParam);
      // The interactor combines the parent's controller wrapper and status initializer with the
      // cached mapper. DoubleCheck keeps one interactor per component.
      this.provideAddContactsInteractorProvider = DoubleCheck.provider(AddInternalEmployeesModule_ProvideAddContactsInteractorFactory.create(addInternalEmployeesModuleParam, getContactsControllerWrapperProvider, providerAddContactModelMapperProvider, getActivityStatusSubscriptionsInitializerProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(contactListComponentParam);
      // createNullable lets a null folder UUID reach the presenter factory instead of being
      // rejected here.
      this.folderUuidProvider = InstanceFactory.createNullable(folderUuidParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(contactListComponentParam);
      // The presenter depends on the interactor, network utils, folder UUID and scroll helper, and
      // is cached so every request gets the same instance.
      this.provideAddInternalEmployeesPresenterProvider = DoubleCheck.provider(AddInternalEmployeesModule_ProvideAddInternalEmployeesPresenterFactory.create(addInternalEmployeesModuleParam, provideAddContactsInteractorProvider, getNetworkUtilsProvider, folderUuidProvider, getScrollHelperProvider));
    }

    @Override
    public void inject(AddInternalEmployeesFragment addInternalEmployeesFragment) {
      injectAddInternalEmployeesFragment(addInternalEmployeesFragment);
    }

    @Override
    public CommunicatorActivityStatusSubscriptionInitializer getActivityStatusSubscriptionsInitializer() {
      // Asks the parent on each call without caching. checkNotNullFromComponent throws
      // NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(contactListComponent.getActivityStatusSubscriptionsInitializer());
    }

    @Override
    public AddInternalEmployeesContract.Presenter getAddInternalEmployeesPresenter() {
      // The first call builds the whole chain: presenter, then interactor, then mapper, then
      // ResourceProvider, then the parent's context. Later calls return the cached presenter.
      return provideAddInternalEmployeesPresenterProvider.get();
    }

    private AddInternalEmployeesFragment injectAddInternalEmployeesFragment(
        AddInternalEmployeesFragment instance) {
      // The adapter is cached, so injecting several fragments through one component gives them all
      // the same adapter instance.
      AddInternalEmployeesFragment_MembersInjector.injectSetAdapter(instance, provideAddContactListAdapterProvider.get());
      return instance;
    }

    /**
     * Like the four provider classes below, this one keeps no instance of its own. Each get
     * delegates to the parent and throws NullPointerException if the parent returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ContactListComponent contactListComponent;

      public GetContextProvider(ContactListComponent contactListComponent) {
        this.contactListComponent = contactListComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(contactListComponent.getContext());
      }
    }

    /**
     * Used as an input to the interactor factory, so it is read when the interactor is first
     * created.
     */
    public static final class GetActivityStatusSubscriptionsInitializerProvider implements Provider<CommunicatorActivityStatusSubscriptionInitializer> {
      private final ContactListComponent contactListComponent;

      public GetActivityStatusSubscriptionsInitializerProvider(ContactListComponent contactListComponent) {
        this.contactListComponent = contactListComponent;
      }

      @Override
      public CommunicatorActivityStatusSubscriptionInitializer get() {
        return Preconditions.checkNotNullFromComponent(contactListComponent.getActivityStatusSubscriptionsInitializer());
      }
    }

    /**
     * Supplies the presenter's scroll helper from the parent when the presenter is first created.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final ContactListComponent contactListComponent;

      public GetScrollHelperProvider(ContactListComponent contactListComponent) {
        this.contactListComponent = contactListComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(contactListComponent.getScrollHelper());
      }
    }

    /**
     * Supplies the network utils that the presenter factory receives alongside the interactor.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final ContactListComponent contactListComponent;

      public GetNetworkUtilsProvider(ContactListComponent contactListComponent) {
        this.contactListComponent = contactListComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(contactListComponent.getNetworkUtils());
      }
    }

    /**
     * Feeds the interactor factory. Because the interactor is cached, this is read at most once
     * through that path.
     */
    public static final class GetContactsControllerWrapperProvider implements Provider<ContactsControllerWrapper> {
      private final ContactListComponent contactListComponent;

      public GetContactsControllerWrapperProvider(ContactListComponent contactListComponent) {
        this.contactListComponent = contactListComponent;
      }

      @Override
      public ContactsControllerWrapper get() {
        return Preconditions.checkNotNullFromComponent(contactListComponent.getContactsControllerWrapper());
      }
    }
  }
}
