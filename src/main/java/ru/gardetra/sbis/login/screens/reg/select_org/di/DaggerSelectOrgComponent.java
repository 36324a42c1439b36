/*
 * Wires the select-organization object graph for one SelectOrgFragment and writes the resulting
 * controller factory into that fragment. factory().create builds a SelectOrgComponentImpl, whose
 * constructor runs initialize once. initialize chains the module outputs through the repository,
 * executor, store factory and controller factory. inject then stores the assisted factory in the
 * fragment. None of these providers is wrapped in a caching provider, so each one recomputes its
 * value whenever it is asked.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment_MembersInjector;
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository;
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.store.Executor;
import ru.gardetra.sbis.login.screens.reg.select_org.store.Executor_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgRouter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectOrgComponent {
  private DaggerSelectOrgComponent() {
  }

  public static SelectOrgComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SelectOrgComponent.Factory {
    private Factory() {
    }

    @Override
    public SelectOrgComponent create(SelectOrgFragment fragment) {
      // Fails fast on a null fragment. A fresh SelectOrgModule is created per component, so module
      // state is not shared between two fragments' components.
      Preconditions.checkNotNull(fragment);
      return new SelectOrgComponentImpl(new SelectOrgModule(), fragment);
    }
  }

  public static final class SelectOrgComponentImpl implements SelectOrgComponent {
    private final SelectOrgComponentImpl selectOrgComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SelectOrgFragment> fragmentProvider;

    private Provider<AccountType> provideLegalTypeProvider;

    private Provider<DependencyProvider<RegSessionMobile>> provideServiceProvider;

    private Provider<SelectOrgRepository> selectOrgRepositoryProvider;

    private Provider<Executor> executorProvider;

    private Provider<SelectOrgStoreFactory> selectOrgStoreFactoryProvider;

    /**
     * Held as the concrete factory type rather than a Provider because
     * SelectOrgAssistedFactory_Impl needs its two-argument get(fragment, viewCreator).
     */
    private SelectOrgController_Factory selectOrgControllerProvider;

    private Provider<SelectOrgAssistedFactory> selectOrgAssistedFactoryProvider;

    private SelectOrgComponentImpl(SelectOrgModule selectOrgModuleParam,
        SelectOrgFragment fragmentParam) {

      initialize(selectOrgModuleParam, fragmentParam);

    }

    private void initialize(final SelectOrgModule selectOrgModuleParam,
        final SelectOrgFragment fragmentParam) {
      // Order matters: each provider is built from fields assigned above it. For example, the
      // repository needs the legal-type and service providers, and the executor needs the
      // repository. Moving a line up would pass a still-null field into create.
      this.provideStoreFactoryProvider = SelectOrgModule_ProvideStoreFactoryFactory.create(selectOrgModuleParam);
      // Wraps the given fragment so provideLegalType can take it as a provider argument, so the
      // account type comes from this very fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideLegalTypeProvider = SelectOrgModule_ProvideLegalTypeFactory.create(selectOrgModuleParam, fragmentProvider);
      this.provideServiceProvider = SelectOrgModule_ProvideServiceFactory.create(selectOrgModuleParam);
      this.selectOrgRepositoryProvider = SelectOrgRepository_Factory.create(provideLegalTypeProvider, DispatcherProvider_Factory.create(), provideServiceProvider);
      this.executorProvider = Executor_Factory.create(selectOrgRepositoryProvider);
      this.selectOrgStoreFactoryProvider = SelectOrgStoreFactory_Factory.create(provideStoreFactoryProvider, executorProvider);
      this.selectOrgControllerProvider = SelectOrgController_Factory.create(selectOrgStoreFactoryProvider, SelectOrgRouter_Factory.create());
      this.selectOrgAssistedFactoryProvider = SelectOrgAssistedFactory_Impl.createFactoryProvider(selectOrgControllerProvider);
    }

    @Override
    public void inject(SelectOrgFragment selectOrgFragment) {
      injectSelectOrgFragment(selectOrgFragment);
    }

    private SelectOrgFragment injectSelectOrgFragment(SelectOrgFragment instance) {
      // The assisted factory provider is an InstanceFactory, so every inject call on this
      // component stores the same SelectOrgAssistedFactory_Impl.
      SelectOrgFragment_MembersInjector.injectControllerFactory(instance, selectOrgAssistedFactoryProvider.get());
      return instance;
    }
  }
}
