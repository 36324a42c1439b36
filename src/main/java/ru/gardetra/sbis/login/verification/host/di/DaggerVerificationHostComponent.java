/*
 * Assembles the object graph for VerificationHostFragment. factory() returns a Factory whose
 * create checks its three inputs for null and builds a VerificationHostComponentImpl with a new
 * VerificationHostModule. The constructor runs initialize, which wires cached providers for three
 * service wrappers, the contacts repository, the fragment's params, a command runner and the
 * router. inject then sets a view model factory and the router on the fragment. The view model
 * factory, its VerifyHostRepository and its ResourceProvider are rebuilt on each inject call,
 * while the DoubleCheck providers hand back the same object for the life of one component.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.verification.di.VerificationSingletonComponent;
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository;
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository_Factory;
import ru.gardetra.sbis.login.verification.host.data.VerifyHostRepository;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment_MembersInjector;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter_Factory;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationParams;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVerificationHostComponent {
  private DaggerVerificationHostComponent() {
  }

  // Each call returns a new Factory; it keeps no state, so components built from separate
  // factories share nothing.
  public static VerificationHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements VerificationHostComponent.Factory {
    private Factory() {
    }

    @Override
    public VerificationHostComponent create(VerificationHostFragment fragment,
        VerificationSingletonComponent verificationSingletonComponent,
        ConfirmationType verificationType) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(verificationSingletonComponent);
      Preconditions.checkNotNull(verificationType);
      // A new module is created per component, so module provider methods never share state across
      // components.
      return new VerificationHostComponentImpl(new VerificationHostModule(), verificationSingletonComponent, fragment, verificationType);
    }
  }

  public static final class VerificationHostComponentImpl implements VerificationHostComponent {
    private final VerificationSingletonComponent verificationSingletonComponent;

    private final VerificationHostComponentImpl verificationHostComponentImpl = this;

    private Provider<DependencyProvider<PersonDetailedController>> providePersonDetailedControllerProvider;

    private Provider<DependencyProvider<IUserService>> provideUserServiceProvider;

    private Provider<DependencyProvider<AuthService>> provideAuthServiceProvider;

    private Provider<ContactsRepository> contactsRepositoryProvider;

    private Provider<VerificationHostFragment> fragmentProvider;

    private Provider<VerificationParams> provideParamsProvider;

    private Provider<FragmentCommandRunner<VerificationHostFragment>> provideHostCommandRunnerProvider;

    private Provider<VerificationHostRouter> verificationHostRouterProvider;

    private VerificationHostComponentImpl(VerificationHostModule verificationHostModuleParam,
        VerificationSingletonComponent verificationSingletonComponentParam,
        VerificationHostFragment fragmentParam, ConfirmationType verificationTypeParam) {
      this.verificationSingletonComponent = verificationSingletonComponentParam;

      // initialize must run in the constructor because inject reads the provider fields it sets;
      // calling inject earlier would hit null fields.
      initialize(verificationHostModuleParam, verificationSingletonComponentParam, fragmentParam, verificationTypeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final VerificationHostModule verificationHostModuleParam,
        final VerificationSingletonComponent verificationSingletonComponentParam,
        final VerificationHostFragment fragmentParam, final ConfirmationType verificationTypeParam) {
      // DoubleCheck.provider memoizes, so the first get() calls the module and later calls on this
      // component return the same wrapper.
      this.providePersonDetailedControllerProvider = DoubleCheck.provider(VerificationHostModule_ProvidePersonDetailedControllerFactory.create(verificationHostModuleParam));
      this.provideUserServiceProvider = DoubleCheck.provider(VerificationHostModule_ProvideUserServiceFactory.create(verificationHostModuleParam));
      this.provideAuthServiceProvider = DoubleCheck.provider(VerificationHostModule_ProvideAuthServiceFactory.create(verificationHostModuleParam));
      // ContactsRepository gets the same memoized service providers that verifyHostRepository()
      // reads later, so both repositories hold the same wrapper objects.
      this.contactsRepositoryProvider = DoubleCheck.provider(ContactsRepository_Factory.create(providePersonDetailedControllerProvider, provideUserServiceProvider, provideAuthServiceProvider));
      // InstanceFactory returns the fragment passed to create; the params, command runner and
      // router providers below are built from it and must be created after it.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideParamsProvider = DoubleCheck.provider(VerificationHostModule_ProvideParamsFactory.create(verificationHostModuleParam, fragmentProvider));
      this.provideHostCommandRunnerProvider = DoubleCheck.provider(VerificationHostModule_ProvideHostCommandRunnerFactory.create(verificationHostModuleParam, fragmentProvider));
      // The router depends on the cached command runner, so the router and the runner are each
      // built once per component, even if inject runs several times.
      this.verificationHostRouterProvider = DoubleCheck.provider(VerificationHostRouter_Factory.create(provideHostCommandRunnerProvider, fragmentProvider));
    }

    @Override
    public void inject(VerificationHostFragment verificationHostFragment) {
      injectVerificationHostFragment(verificationHostFragment);
    }

    private VerificationHostFragment injectVerificationHostFragment(
        VerificationHostFragment instance) {
      // A new view model factory is built on every inject call; only its cached inputs (contacts
      // repository, params) are reused.
      VerificationHostFragment_MembersInjector.injectViewModelFactory(instance, verificationHostViewModelFactory());
      VerificationHostFragment_MembersInjector.injectHostRouter(instance, verificationHostRouterProvider.get());
      return instance;
    }

    private VerificationHostViewModelFactory verificationHostViewModelFactory() {
      // checkNotNullFromComponent throws if the singleton component returns null for the verified
      // subject or the contact policy, so a missing dependency fails here instead of inside the
      // view model.
      return new VerificationHostViewModelFactory(contactsRepositoryProvider.get(), verifyHostRepository(), Preconditions.checkNotNullFromComponent(verificationSingletonComponent.getContactVerifiedSubject()), provideParamsProvider.get(), new DispatcherProvider(), resourceProvider(), Preconditions.checkNotNullFromComponent(verificationSingletonComponent.contactPolicy()));
    }

    private VerifyHostRepository verifyHostRepository() {
      // Reuses the memoized service wrappers, but builds the repository and its DispatcherProvider
      // fresh, because VerifyHostRepository is unscoped.
      return new VerifyHostRepository(provideAuthServiceProvider.get(), provideUserServiceProvider.get(), providePersonDetailedControllerProvider.get(), new DispatcherProvider());
    }

    private ResourceProvider resourceProvider() {
      // The context comes from the singleton component and is null-checked; a new ResourceProvider
      // is built on every call.
      return new ResourceProvider(Preconditions.checkNotNullFromComponent(verificationSingletonComponent.getContext()));
    }
  }
}
