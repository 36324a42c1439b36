/*
 * Wires the clients feature's object graph with Dagger. A builder collects an app context, a
 * common component and four feature providers, then builds one parent component whose initialize
 * step turns module factories into providers that build each object once. The parent exposes the
 * clients feature and hands out factories for single- and multi-selection list subcomponents. Each
 * subcomponent is created per fragment, keeps a reference to the parent, reads the parent's
 * provider fields directly and injects a view model into its fragment. Providers must be assigned
 * in dependency order, because each factory captures the provider objects it is given when it is
 * created.
 */
package ru.gardetra.sbis.clients_impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;
import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionComponent;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionDiModule;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.di.ClientListMultiSelectionDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment_MembersInjector;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModel;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModelFactory;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModelFactory_Factory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionComponent;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule_ProvideUserInteractorFactory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.di.ClientListSingleSelectionDiModule_ProvideViewModelFactory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment_MembersInjector;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionViewModel;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientsSingleSelectionViewModelFactory;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientsSingleSelectionViewModelFactory_Factory;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientsSingletonComponent {
  private DaggerClientsSingletonComponent() {
  }

  // Each call returns a fresh builder, so every build yields an independent parent component with
  // its own set of singletons.
  public static ClientsSingletonComponent.Builder builder() {
    return new Builder();
  }

  // One instance owns the singletons: the data service, both selection module contracts and the
  // feature. Every subcomponent made through its factories shares them.
  public static final class ClientsSingletonComponentImpl extends ClientsSingletonComponent {
    /**
     * Self-reference passed to the subcomponent factories so their subcomponents can reach this
     * instance's provider fields.
     */
    private final ClientsSingletonComponentImpl clientsSingletonComponentImpl = this;

    /**
     * Optional dependency: when the builder was not given one, this provider exists but returns
     * null.
     */
    private Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider;

    /**
     * Required dependency: build refuses to run without it, so this provider never holds null.
     */
    private Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

    private Provider<FeatureProvider<CurrentAccount>> currentAccountProvider;

    private Provider<FeatureProvider<EmployeesControllerWrapper.Provider>> employeesControllerWrapperProvider;

    private Provider<CrmClientsDataService> provideCrmClientDataServiceProvider;

    private Provider<SingleSelectionListModuleContract> provideSingleSelectionModuleProvider;

    private Provider<MultiSelectionListModuleContract> provideMultiSelectionModuleProvider;

    private Provider<ClientsFeatureImpl> clientsFeatureImplProvider;

    private Provider<ClientsFeature> provideFeatureProvider;

    /**
     * Private, so only the builder's build creates a parent, and only after the required arguments
     * are checked.
     */
    private ClientsSingletonComponentImpl(ClientsSingletonDiModule clientsSingletonDiModuleParam,
        Context appContextParam, CommonSingletonComponent commonSingletonComponentParam,
        FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProviderParam,
        FeatureProvider<PermissionFeature> permissionFeatureProviderParam,
        FeatureProvider<CurrentAccount> currentAccountProviderParam,
        FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProviderParam) {

      initialize(clientsSingletonDiModuleParam, appContextParam, commonSingletonComponentParam, clientsFiltersFeatureProviderParam, permissionFeatureProviderParam, currentAccountProviderParam, employeesControllerWrapperProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClientsSingletonDiModule clientsSingletonDiModuleParam,
        final Context appContextParam, final CommonSingletonComponent commonSingletonComponentParam,
        final FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProviderParam,
        final FeatureProvider<PermissionFeature> permissionFeatureProviderParam,
        final FeatureProvider<CurrentAccount> currentAccountProviderParam,
        final FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProviderParam) {

      // createNullable accepts null, so the optional providers left unset on the builder become
      // providers that return null instead of failing here. The permission provider below uses
      // create, which rejects null, matching the requirement checked in build.
      this.clientsFiltersFeatureProvider = InstanceFactory.createNullable(clientsFiltersFeatureProviderParam);
      this.permissionFeatureProvider = InstanceFactory.create(permissionFeatureProviderParam);
      this.currentAccountProvider = InstanceFactory.createNullable(currentAccountProviderParam);
      this.employeesControllerWrapperProvider = InstanceFactory.createNullable(employeesControllerWrapperProviderParam);
      // DoubleCheck memoizes the module's result: the first get calls the module and later gets
      // return the same object. This gives one data service per parent component, shared by every
      // multi-selection subcomponent.
      this.provideCrmClientDataServiceProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideCrmClientDataServiceFactory.create(clientsSingletonDiModuleParam));
      // Memoized like the data service, so each selection contract is built once per parent and
      // reused by the feature.
      this.provideSingleSelectionModuleProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideSingleSelectionModuleFactory.create(clientsSingletonDiModuleParam));
      this.provideMultiSelectionModuleProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideMultiSelectionModuleFactory.create(clientsSingletonDiModuleParam));
      // Not wrapped in DoubleCheck, so this factory builds a new ClientsFeatureImpl on each get.
      // It must stay below the two contract assignments, since it captures those fields' current
      // values and would capture null if moved above them.
      this.clientsFeatureImplProvider = ClientsFeatureImpl_Factory.create(provideSingleSelectionModuleProvider, provideMultiSelectionModuleProvider);
      // Memoized, so whatever the module does with the impl provider, the feature it returns is
      // created once and then reused.
      this.provideFeatureProvider = DoubleCheck.provider(ClientsSingletonDiModule_ProvideFeatureFactory.create(clientsSingletonDiModuleParam, clientsFeatureImplProvider));
    }

    @Override
    public ClientsFeature getFeature() {
      // Example: two calls to getFeature return the same object, because the provider caches its
      // first result.
      return provideFeatureProvider.get();
    }

    @Override
    public ClientListSingleSelectionComponent.Factory clientSingleSelectionComponent$clients_impl_release(
        ) {
      // A new factory object on each call, but every one is bound to this parent, so all their
      // subcomponents see the same singletons.
      return new ClientListSingleSelectionComponentFactory(clientsSingletonComponentImpl);
    }

    @Override
    public ClientListMultiSelectionComponent.Factory clientMultiSelectionComponent$clients_impl_release(
        ) {
      return new ClientListMultiSelectionComponentFactory(clientsSingletonComponentImpl);
    }
  }

  // Holds nothing but the parent reference, so one factory can create any number of independent
  // subcomponents.
  public static final class ClientListSingleSelectionComponentFactory implements ClientListSingleSelectionComponent.Factory {
    private final ClientsSingletonComponentImpl clientsSingletonComponentImpl;

    private ClientListSingleSelectionComponentFactory(
        ClientsSingletonComponentImpl clientsSingletonComponentImpl) {
      this.clientsSingletonComponentImpl = clientsSingletonComponentImpl;
    }

    @Override
    public ClientListSingleSelectionComponent create(ClientListSingleSelectionFragment fragmentParam,
        SingleSelectionListModuleContract.ViewParams viewParamsParam,
        SingleSelectionListModuleContract.DataParams dataParamsParam) {
      // All three arguments are required, and a null throws here before any graph is built. Each
      // create gets a fresh module and subcomponent, so view models are never shared between
      // fragments.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(viewParamsParam);
      Preconditions.checkNotNull(dataParamsParam);
      return new ClientListSingleSelectionComponentImpl(clientsSingletonComponentImpl, new ClientListSingleSelectionDiModule(), fragmentParam, viewParamsParam, dataParamsParam);
    }
  }

  public static final class ClientListMultiSelectionComponentFactory implements ClientListMultiSelectionComponent.Factory {
    private final ClientsSingletonComponentImpl clientsSingletonComponentImpl;

    private ClientListMultiSelectionComponentFactory(
        ClientsSingletonComponentImpl clientsSingletonComponentImpl) {
      this.clientsSingletonComponentImpl = clientsSingletonComponentImpl;
    }

    /**
     * The argument order is fragment, data params, view params, which is the reverse of the
     * single-selection factory's view-then-data order.
     */
    @Override
    public ClientListMultiSelectionComponent create(ClientListMultiSelectionFragment fragmentParam,
        MultiSelectionListModuleContract.DataParams dataParamsParam,
        MultiSelectionListModuleContract.ViewParams viewParamsParam) {
      // Nulls are rejected up front, as in the single-selection factory. Each call builds a
      // separate subcomponent with its own module.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(dataParamsParam);
      Preconditions.checkNotNull(viewParamsParam);
      return new ClientListMultiSelectionComponentImpl(clientsSingletonComponentImpl, new ClientListMultiSelectionDiModule(), fragmentParam, dataParamsParam, viewParamsParam);
    }
  }

  // Per-fragment graph for single selection. It combines its own arguments with the parent's
  // optional account, employees and filters providers and the required permission provider.
  public static final class ClientListSingleSelectionComponentImpl implements ClientListSingleSelectionComponent {
    private final ClientsSingletonComponentImpl clientsSingletonComponentImpl;

    private final ClientListSingleSelectionComponentImpl clientListSingleSelectionComponentImpl = this;

    private Provider<ClientListSingleSelectionFragment> fragmentProvider;

    private Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider;

    private Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider;

    private Provider<UserInteractor> provideUserInteractorProvider;

    private Provider<ClientsSingleSelectionViewModelFactory> clientsSingleSelectionViewModelFactoryProvider;

    private Provider<ClientListSingleSelectionViewModel> provideViewModelProvider;

    /**
     * Only its factory creates it, after checking that all three arguments are non-null.
     */
    private ClientListSingleSelectionComponentImpl(
        ClientsSingletonComponentImpl clientsSingletonComponentImpl,
        ClientListSingleSelectionDiModule clientListSingleSelectionDiModuleParam,
        ClientListSingleSelectionFragment fragmentParam,
        SingleSelectionListModuleContract.ViewParams viewParamsParam,
        SingleSelectionListModuleContract.DataParams dataParamsParam) {
      this.clientsSingletonComponentImpl = clientsSingletonComponentImpl;

      initialize(clientListSingleSelectionDiModuleParam, fragmentParam, viewParamsParam, dataParamsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ClientListSingleSelectionDiModule clientListSingleSelectionDiModuleParam,
        final ClientListSingleSelectionFragment fragmentParam,
        final SingleSelectionListModuleContract.ViewParams viewParamsParam,
        final SingleSelectionListModuleContract.DataParams dataParamsParam) {

      // create is safe here because the factory has already rejected null for these three
      // arguments.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);
      this.viewParamsProvider = InstanceFactory.create(viewParamsParam);
      // The interactor is memoized per subcomponent and receives the parent's account and
      // employees providers. Those providers return null when the builder was not given them.
      this.provideUserInteractorProvider = DoubleCheck.provider(ClientListSingleSelectionDiModule_ProvideUserInteractorFactory.create(clientListSingleSelectionDiModuleParam, clientsSingletonComponentImpl.currentAccountProvider, clientsSingletonComponentImpl.employeesControllerWrapperProvider));
      // Unscoped, so each get builds a new view model factory. It must follow the assignments
      // above, because it captures the param providers, the parent's filters and permission
      // providers, and the interactor provider.
      this.clientsSingleSelectionViewModelFactoryProvider = ClientsSingleSelectionViewModelFactory_Factory.create(dataParamsProvider, viewParamsProvider, clientsSingletonComponentImpl.clientsFiltersFeatureProvider, clientsSingletonComponentImpl.permissionFeatureProvider, provideUserInteractorProvider);
      // Memoized per subcomponent. The view model is built with the fragment passed to create, not
      // the one later passed to inject.
      this.provideViewModelProvider = DoubleCheck.provider(ClientListSingleSelectionDiModule_ProvideViewModelFactory.create(clientListSingleSelectionDiModuleParam, fragmentProvider, clientsSingleSelectionViewModelFactoryProvider));
    }

    @Override
    public void inject(ClientListSingleSelectionFragment fragment) {
      // Calling inject again on the same subcomponent injects the same view model, because its
      // provider caches the first result.
      injectClientListSingleSelectionFragment(fragment);
    }

    private ClientListSingleSelectionFragment injectClientListSingleSelectionFragment(
        ClientListSingleSelectionFragment instance) {
      // The first get runs the lazy chain: the view model provider calls the module with the
      // fragment and a new view model factory, which in turn pulls the interactor and the parent's
      // providers.
      ClientListSingleSelectionFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      // Returned for chaining; inject ignores the result.
      return instance;
    }
  }

  // Per-fragment graph for multi selection. Unlike the single-selection graph, it has no
  // interactor and instead uses the parent's shared data service.
  public static final class ClientListMultiSelectionComponentImpl implements ClientListMultiSelectionComponent {
    private final ClientsSingletonComponentImpl clientsSingletonComponentImpl;

    private final ClientListMultiSelectionComponentImpl clientListMultiSelectionComponentImpl = this;

    private Provider<ClientListMultiSelectionFragment> fragmentProvider;

    private Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider;

    private Provider<MultiSelectionListModuleContract.ViewParams> viewParamsProvider;

    private Provider<ClientListMultiSelectionViewModelFactory> clientListMultiSelectionViewModelFactoryProvider;

    private Provider<ClientListMultiSelectionViewModel> provideViewModelProvider;

    /**
     * Only its factory creates it, after checking that the fragment and both params are non-null.
     */
    private ClientListMultiSelectionComponentImpl(
        ClientsSingletonComponentImpl clientsSingletonComponentImpl,
        ClientListMultiSelectionDiModule clientListMultiSelectionDiModuleParam,
        ClientListMultiSelectionFragment fragmentParam,
        MultiSelectionListModuleContract.DataParams dataParamsParam,
        MultiSelectionListModuleContract.ViewParams viewParamsParam) {
      this.clientsSingletonComponentImpl = clientsSingletonComponentImpl;

      initialize(clientListMultiSelectionDiModuleParam, fragmentParam, dataParamsParam, viewParamsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ClientListMultiSelectionDiModule clientListMultiSelectionDiModuleParam,
        final ClientListMultiSelectionFragment fragmentParam,
        final MultiSelectionListModuleContract.DataParams dataParamsParam,
        final MultiSelectionListModuleContract.ViewParams viewParamsParam) {

      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.dataParamsProvider = InstanceFactory.create(dataParamsParam);
      this.viewParamsProvider = InstanceFactory.create(viewParamsParam);
      // Captures the parent's memoized data service provider, so every multi-selection view model
      // built from one parent receives the same CrmClientsDataService.
      this.clientListMultiSelectionViewModelFactoryProvider = ClientListMultiSelectionViewModelFactory_Factory.create(dataParamsProvider, viewParamsProvider, clientsSingletonComponentImpl.provideCrmClientDataServiceProvider, clientsSingletonComponentImpl.permissionFeatureProvider);
      // Memoized per subcomponent, and it must come after the factory provider it captures.
      this.provideViewModelProvider = DoubleCheck.provider(ClientListMultiSelectionDiModule_ProvideViewModelFactory.create(clientListMultiSelectionDiModuleParam, fragmentProvider, clientListMultiSelectionViewModelFactoryProvider));
    }

    @Override
    public void inject(ClientListMultiSelectionFragment fragment) {
      // A repeat inject on this subcomponent hands over the cached view model rather than building
      // a new one.
      injectClientListMultiSelectionFragment(fragment);
    }

    private ClientListMultiSelectionFragment injectClientListMultiSelectionFragment(
        ClientListMultiSelectionFragment instance) {
      // The first get builds the view model through the module, using the fragment given to create
      // and a freshly made view model factory.
      ClientListMultiSelectionFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }

  // Required inputs are the app context, the common component and the permission provider. The
  // filters, account and employees providers may be left unset or set to null.
  public static final class Builder implements ClientsSingletonComponent.Builder {
    private Context appContext;

    private CommonSingletonComponent commonSingletonComponent;

    private FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProvider;

    private FeatureProvider<PermissionFeature> permissionFeatureProvider;

    private FeatureProvider<CurrentAccount> currentAccountProvider;

    private FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProvider;

    private Builder() {
    }

    @Override
    public Builder appContext(Context appContextValue) {
      // A null argument throws immediately rather than at build, so the failure points at the
      // caller that passed it.
      this.appContext = Preconditions.checkNotNull(appContextValue);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponentValue) {
      // Rejected at once when null, like the app context.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponentValue);
      return this;
    }

    @Override
    public Builder clientsFiltersFeatureProvider(
        FeatureProvider<ClientsFiltersFeature> clientsFiltersFeatureProviderValue) {
      // No null check because this dependency is optional. Leaving it unset or passing null yields
      // a parent provider that returns null.
      this.clientsFiltersFeatureProvider = clientsFiltersFeatureProviderValue;
      return this;
    }

    @Override
    public Builder permissionFeatureProvider(
        FeatureProvider<PermissionFeature> permissionFeatureProviderValue) {
      // Required, so a null is rejected here and leaving it unset makes build fail.
      this.permissionFeatureProvider = Preconditions.checkNotNull(permissionFeatureProviderValue);
      return this;
    }

    @Override
    public Builder currentAccountProvider(
        FeatureProvider<CurrentAccount> currentAccountProviderValue) {
      // Optional: null is stored as given and later flows into the single-selection interactor as
      // a null-returning provider.
      this.currentAccountProvider = currentAccountProviderValue;
      return this;
    }

    @Override
    public Builder employeesControllerWrapperProvider(
        FeatureProvider<EmployeesControllerWrapper.Provider> employeesControllerWrapperProviderValue) {
      // Optional as well, with the same null handling as the account provider.
      this.employeesControllerWrapperProvider = employeesControllerWrapperProviderValue;
      return this;
    }

    @Override
    public ClientsSingletonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // required value was never set. For example, calling build without setting the permission
      // provider fails on its check before any component exists.
      Preconditions.checkBuilderRequirement(appContext, Context.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(permissionFeatureProvider, FeatureProvider.class);
      // Each build uses a new module instance, so the graphs of separately built parents share
      // nothing.
      return new ClientsSingletonComponentImpl(new ClientsSingletonDiModule(), appContext, commonSingletonComponent, clientsFiltersFeatureProvider, permissionFeatureProvider, currentAccountProvider, employeesControllerWrapperProvider);
    }
  }
}
