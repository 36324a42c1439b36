/*
 * Assembles the dependency graph for the change-account screen and injects it into
 * ChangeAccountFragment. A caller gets a Factory from factory() and creates a component from three
 * things: the shared login singleton component, a change-account interactor provider that may be
 * null, and the host fragment. It then calls inject on the fragment. Construction builds every
 * provider chain once. inject only hands the fragment the assisted factory, and the controller is
 * built later, when the fragment calls that factory.
 */
package ru.gardetra.sbis.auth_settings.change_account.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment;
import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.change_account.data.ChangeAccountRepository_Factory;
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStoreFactory;
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStoreFactory_Factory;
import ru.gardetra.sbis.auth_settings.change_account.store.Executor_Factory;
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountController_Factory;
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountRouter_Factory;
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;

@DaggerGenerated
public final class DaggerChangeAccountComponent {
  private DaggerChangeAccountComponent() {
  }

  public static ChangeAccountComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangeAccountComponent.Factory {
    private Factory() {
    }

    @Override
    public ChangeAccountComponent create(BaseLoginSingletonComponent baseSingletonComponent,
        ChangeAccountInteractor.Provider changeAccountInteractor, ChangeAccountFragment hostFragment) {
      // Only these two arguments are checked. The interactor provider may be null, and it is later
      // wrapped with createNullable, so a null reaches the repository unchanged.
      Preconditions.checkNotNull(baseSingletonComponent);
      Preconditions.checkNotNull(hostFragment);
      // A new ChangeAccountModule per component means scoped objects from it are never shared
      // across components.
      return new ChangeAccountComponentImpl(new ChangeAccountModule(), baseSingletonComponent, changeAccountInteractor, hostFragment);
    }
  }

  public static final class ChangeAccountComponentImpl implements ChangeAccountComponent {
    private final ChangeAccountComponentImpl changeAccountComponentImpl = this;

    private Provider<ChangeAccountStoreFactory> changeAccountStoreFactoryProvider;

    private ChangeAccountController_Factory changeAccountControllerProvider;

    private Provider<ChangeAccountAssistedFactory> changeAccountAssistedFactoryProvider;

    private ChangeAccountComponentImpl(ChangeAccountModule changeAccountModuleParam,
        BaseLoginSingletonComponent baseSingletonComponentParam,
        ChangeAccountInteractor.Provider changeAccountInteractorParam,
        ChangeAccountFragment hostFragmentParam) {
      // Providers must exist before inject is called, so the whole graph is built here and not on
      // demand.
      initialize(changeAccountModuleParam, baseSingletonComponentParam, changeAccountInteractorParam, hostFragmentParam);
    }

    private ChangeAccountFragment injectChangeAccountFragment(ChangeAccountFragment instance) {
      // Each inject gives the fragment the same assisted factory instance, because its provider
      // wraps one object.
      ChangeAccountFragment_MembersInjector.injectControllerFactory(instance, changeAccountAssistedFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeAccountFragment fragment) {
      injectChangeAccountFragment(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeAccountModule changeAccountModuleParam,
        final BaseLoginSingletonComponent baseSingletonComponentParam,
        final ChangeAccountInteractor.Provider changeAccountInteractorParam,
        final ChangeAccountFragment hostFragmentParam) {
      // Builds the chain from the inside out. The module's StoreFactory, account controller and
      // NetworkUtils are cached per component by DoubleCheck, the session interactor is read from
      // the singleton component, and the repository and executor factories stay unscoped. For
      // example, two executors built from this graph get separate repositories but share one
      // account controller.
      this.changeAccountStoreFactoryProvider = ChangeAccountStoreFactory_Factory.create(DoubleCheck.provider(ChangeAccountModule_ProvideStoreFactoryFactory.create(changeAccountModuleParam)), Executor_Factory.create(ChangeAccountRepository_Factory.create(DoubleCheck.provider(ChangeAccountModule_ProvideAccountControllerFactory.create(changeAccountModuleParam)), InstanceFactory.createNullable(changeAccountInteractorParam), new GetSessionInteractorProvider(baseSingletonComponentParam), DispatcherProvider_Factory.create()), DoubleCheck.provider(ChangeAccountModule_ProvideNetworkUtilsFactory.create(changeAccountModuleParam))));
      // Depends on the store factory provider assigned just above, so these assignments cannot be
      // reordered.
      this.changeAccountControllerProvider = ChangeAccountController_Factory.create(changeAccountStoreFactoryProvider, ChangeAccountRouter_Factory.create());
      // Wraps the controller factory in the assisted factory, which completes the chain the
      // fragment will call.
      this.changeAccountAssistedFactoryProvider = ChangeAccountAssistedFactory_Impl.createFactoryProvider(changeAccountControllerProvider);
    }

    public static final class GetSessionInteractorProvider implements Provider<SessionInteractor> {
      private final BaseLoginSingletonComponent baseSingletonComponent;

      public GetSessionInteractorProvider(BaseLoginSingletonComponent baseSingletonComponent) {
        this.baseSingletonComponent = baseSingletonComponent;
      }

      @Override
      public SessionInteractor get() {
        // Asks the singleton component on every get(), so this component keeps no copy of its own.
        // A null from it raises NullPointerException.
        return Preconditions.checkNotNullFromComponent(baseSingletonComponent.getSessionInteractor());
      }
    }
  }
}
