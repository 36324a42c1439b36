/*
 * Dagger component that supplies profile-related singletons. Factory.create needs a non-null
 * ProfileDependency and a fresh ProfileSingletonModule, and initialize wires all providers in
 * dependency order. Every binding except the login interface is wrapped in DoubleCheck, so it is
 * built once, on first use, and then reused for the life of this component. The login interface is
 * fetched from ProfileDependency on every request. The public getters just call get on the
 * matching provider.
 */
package ru.gardetra.sbis.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlow;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier;
import ru.gardetra.sbis.person_decl.profile.ProfileRepository;
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent;
import ru.gardetra.sbis.profile.contract.ProfileDependency;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper;
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController;
import ru.gardetra.sbis.profiles.generated.PersonController;
import ru.gardetra.sbis.profiles.generated.ProfileSettingsController;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileSingletonComponent {

  private DaggerProfileSingletonComponent() {
  }

  public static ProfileSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ProfileSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ProfileSingletonComponent create(ProfileDependency profileDependency) {
      // A null dependency fails here with a NullPointerException before any module or provider is
      // created.
      Preconditions.checkNotNull(profileDependency);
      // Each create call makes its own module and component, so two components built this way hold
      // separate singleton instances.
      return new ProfileSingletonComponentImpl(new ProfileSingletonModule(), profileDependency);
    }
  }

  public static final class ProfileSingletonComponentImpl implements ProfileSingletonComponent {
    private final ProfileSingletonComponentImpl profileSingletonComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and never reassigned.
     */
    private Provider<DependencyProvider<PersonController>> providePersonControllerProvider;

    private Provider<DependencyProvider<EmployeeProfileController>> provideEmployeeProfileControllerProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> getEmployeeProfileControllerWrapperProvider;

    private Provider<SharedFlow<ContactChangedEvent>> provideContactEventsFlowProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<PersonActivityStatusNotifier> providePersonActivityStatusNotifierProvider;

    private Provider<DependencyProvider<ProfileSettingsController>> provideProfileSettingsControllerProvider;

    private Provider<DependencyProvider<ProfileSettingsControllerWrapper>> getProfileSettingsControllerWrapperProvider;

    private ProfileSingletonComponentImpl(ProfileSingletonModule personControllerModuleParam,
        ProfileDependency profileDependencyParam) {

      // All wiring happens in initialize, before any getter can run.
      initialize(personControllerModuleParam, profileDependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileSingletonModule personControllerModuleParam,
        final ProfileDependency profileDependencyParam) {
      // Order matters because later factories receive these fields by value. The wrapper on the
      // third line takes the providers assigned on the first two; if that line ran earlier, it
      // would be given nulls.
      this.providePersonControllerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvidePersonControllerFactory.create(personControllerModuleParam));
      this.provideEmployeeProfileControllerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideEmployeeProfileControllerFactory.create(personControllerModuleParam));
      // Both wrapper bindings take the same DoubleCheck controller providers, so the person and
      // employee wrappers share one PersonController and one EmployeeProfileController.
      this.getPersonControllerWrapperProvider = DoubleCheck.provider(ProfileSingletonModule_GetPersonControllerWrapperFactory.create(personControllerModuleParam, providePersonControllerProvider, provideEmployeeProfileControllerProvider));
      // Not wrapped in DoubleCheck, so each get asks ProfileDependency again and may return
      // whatever it holds at that moment.
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(profileDependencyParam);
      this.getEmployeeProfileControllerWrapperProvider = DoubleCheck.provider(ProfileSingletonModule_GetEmployeeProfileControllerWrapperFactory.create(personControllerModuleParam, provideEmployeeProfileControllerProvider, providePersonControllerProvider, getLoginInterfaceProvider));
      this.provideContactEventsFlowProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideContactEventsFlowFactory.create(personControllerModuleParam));
      // The repository is built from the cached person controller wrapper provider, so it uses the
      // same wrapper that getPersonControllerWrapper returns.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideProfileRepositoryFactory.create(personControllerModuleParam, getPersonControllerWrapperProvider));
      this.providePersonActivityStatusNotifierProvider = DoubleCheck.provider(ProfileSingletonModule_ProvidePersonActivityStatusNotifierFactory.create(personControllerModuleParam));
      this.provideProfileSettingsControllerProvider = DoubleCheck.provider(ProfileSingletonModule_ProvideProfileSettingsControllerFactory.create(personControllerModuleParam));
      this.getProfileSettingsControllerWrapperProvider = DoubleCheck.provider(ProfileSingletonModule_GetProfileSettingsControllerWrapperFactory.create(personControllerModuleParam, provideProfileSettingsControllerProvider));
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      // The first call builds the wrapper and both controllers it depends on; later calls return
      // the same instance.
      return getPersonControllerWrapperProvider.get();
    }

    @Override
    public DependencyProvider<EmployeeProfileControllerWrapper> getEmployeeProfileControllerWrapper(
        ) {
      // The first call also pulls the login interface from ProfileDependency, once, because the
      // wrapper is then cached.
      return getEmployeeProfileControllerWrapperProvider.get();
    }

    @Override
    public SharedFlow<ContactChangedEvent> getContactEventsFlow() {
      return provideContactEventsFlowProvider.get();
    }

    @Override
    public ProfileRepository getProfileRepository() {
      return provideProfileRepositoryProvider.get();
    }

    @Override
    public PersonActivityStatusNotifier getPersonActivityStatusNotifier() {
      return providePersonActivityStatusNotifierProvider.get();
    }

    @Override
    public DependencyProvider<ProfileSettingsControllerWrapper> getProfileSettingsControllerWrapper(
        ) {
      return getProfileSettingsControllerWrapperProvider.get();
    }

    /**
     * Adapts the ProfileDependency getter to the Provider interface that the wrapper factory
     * expects.
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ProfileDependency profileDependency;

      public GetLoginInterfaceProvider(ProfileDependency profileDependency) {
        this.profileDependency = profileDependency;
      }

      @Override
      public LoginInterface get() {
        // Throws a NullPointerException if ProfileDependency returns a null login interface,
        // instead of passing null on.
        return Preconditions.checkNotNullFromComponent(profileDependency.getLoginInterface());
      }
    }
  }
}
