/*
 * Builds the object graph for the profile screen: the static factory() hands out a Factory whose
 * create call null-checks its six arguments and wraps them, with a fresh ProfileModule, in a
 * ProfileComponentImpl. The constructor wires every binding into a Provider field in dependency
 * order, but nothing is built until inject asks for the ProfileController, which then pulls the
 * store factory, repository, controller wrappers and view factories through those providers. Most
 * module bindings are wrapped in DoubleCheck, so each is made once per component instance, while
 * Context, NetworkUtils, ScrollHelper and similar services are fetched from the
 * EmployeeCommonSingletonComponent on every request.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment;
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment_MembersInjector;
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper_Factory;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileSyncWrapper;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
import ru.gardetra.sbis.my_profile.features.profile.store.PossibleToAddContacts;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileDialogsHelper_Factory;
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileView;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent {
  // The outer class is never instantiated; factory() is its only entry point.
  private DaggerProfileComponent() {
  }

  // Each call returns a new, stateless Factory; components made through it share no bindings
  // except the objects passed into create.
  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ProfileComponent.Factory {
    private Factory() {
    }

    /**
     * Fails fast with a NullPointerException on any null argument, before any binding is wired.
     * isTablet is a primitive, so it is autoboxed and its check cannot fail. A new ProfileModule
     * is made per call, so module state is never shared between two components.
     */
    @Override
    public ProfileComponent create(MyProfileFragment myProfileFragment, UUID personUUID,
        ProfileConfiguration configuration, boolean isTablet, MyProfileDependency dependency,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
      Preconditions.checkNotNull(myProfileFragment);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(isTablet);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(employeeCommonSingletonComponent);
      // The constructor takes the arguments in a different order from create, so a change to one
      // signature needs care with the other.
      return new ProfileComponentImpl(new ProfileModule(), dependency, employeeCommonSingletonComponent, myProfileFragment, personUUID, configuration, isTablet);
    }
  }

  // Holds the bindings of one profile screen; every provider field is assigned once in initialize
  // and read only after that.
  public static final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Kept for the direct lookups in getDeviceUtils and injectMyProfileFragment, which bypass the
     * provider fields.
     */
    private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<UUID> personUUIDProvider;

    private Provider<MyProfileFragment> fragmentProvider;

    private Provider<MyProfileDependency> myProfileDependencyProvider;

    /**
     * Shared by both controller wrappers below, so within one component they wrap the same cached
     * DependencyProvider.
     */
    private Provider<DependencyProvider<PersonCardController>> provideControllerProvider;

    private Provider<PersonCommonControllerWrapper> providePersonCardControllerWrapperProvider;

    private Provider<ProfileSyncWrapper> provideSyncControllerWrapperProvider;

    private Provider<ProfileConfiguration> configurationProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<DialogResourcesProvider> provideResourceProvider;

    private Provider<Context> getContextProvider;

    /**
     * Unlike the DoubleCheck bindings, this provider is not cached by the component.
     */
    private Provider<ResourceProvider> resourceProvider;

    private Provider<AppLifecycleTracker> getAppLifecycleTrackerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ProfileStoreFactory> provideProfileStoreFactoryProvider;

    private Provider<DeviceUtils> getDeviceUtilsProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private Provider<ProfileView.Factory> provideProfileViewFactoryProvider;

    private Provider<WorkInfoView.Factory> provideWorkInfoViewFactoryProvider;

    private Provider<FabButtonsView.Factory> provideFabButtonsViewFactoryProvider;

    private Provider<AboutMeMviView.Factory> provideAboutMeViewFactoryProvider;

    private Provider<SocialNetworksView.Factory> provideSocialNetworksViewFactoryProvider;

    private Provider<ContactsMviView.Factory> provideContactsViewFactoryProvider;

    private Provider<ProfileDialogsHelper> profileDialogsHelperProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<PossibleToAddContacts> providePossibleToAddContactsProvider;

    /**
     * Root binding; its first get() triggers construction of everything it depends on.
     */
    private Provider<ProfileController> provideProfileControllerProvider;

    /**
     * isTablet arrives here boxed as Boolean; the singleton component is stored, then all provider
     * wiring is delegated to initialize.
     */
    private ProfileComponentImpl(ProfileModule profileModuleParam,
        MyProfileDependency myProfileDependencyParam,
        EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        MyProfileFragment myProfileFragmentParam, UUID personUUIDParam,
        ProfileConfiguration configurationParam, Boolean isTabletParam) {
      this.employeeCommonSingletonComponent = employeeCommonSingletonComponentParam;

      initialize(profileModuleParam, myProfileDependencyParam, employeeCommonSingletonComponentParam, myProfileFragmentParam, personUUIDParam, configurationParam, isTabletParam);

    }

    /**
     * Order matters: each factory captures the provider objects handed to its create at this
     * moment, so a provider must be assigned before any later line passes it on; moving a line
     * above its dependencies would hand a null provider to a factory and fail only when get()
     * runs. No line here calls get(), so no object is built yet.
     */
    private void initialize(final ProfileModule profileModuleParam,
        final MyProfileDependency myProfileDependencyParam,
        final EmployeeCommonSingletonComponent employeeCommonSingletonComponentParam,
        final MyProfileFragment myProfileFragmentParam, final UUID personUUIDParam,
        final ProfileConfiguration configurationParam, final Boolean isTabletParam) {
      // InstanceFactory returns the given argument, so these bindings always yield the exact
      // objects passed to create.
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      this.fragmentProvider = InstanceFactory.create(myProfileFragmentParam);
      this.myProfileDependencyProvider = InstanceFactory.create(myProfileDependencyParam);
      // DoubleCheck caches the first result, so one controller DependencyProvider is built per
      // component and reused by both wrappers.
      this.provideControllerProvider = DoubleCheck.provider(ProfileModule_ProvideControllerFactory.create(profileModuleParam));
      this.providePersonCardControllerWrapperProvider = DoubleCheck.provider(ProfileModule_ProvidePersonCardControllerWrapperFactory.create(profileModuleParam, provideControllerProvider));
      this.provideSyncControllerWrapperProvider = DoubleCheck.provider(ProfileModule_ProvideSyncControllerWrapperFactory.create(profileModuleParam, provideControllerProvider, ConfigurationMapper_Factory.create()));
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // Because the wrappers are cached, the repository and PossibleToAddContacts see the same
      // PersonCommonControllerWrapper.
      this.provideProfileRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileRepositoryFactory.create(profileModuleParam, myProfileDependencyProvider, providePersonCardControllerWrapperProvider, provideSyncControllerWrapperProvider, configurationProvider));
      this.provideResourceProvider = DoubleCheck.provider(ProfileModule_ProvideResourceProviderFactory.create(profileModuleParam, configurationProvider));
      // These adapters call the singleton component on each get(), so the values are owned and
      // cached there; a local is used so the same adapter object is both stored and handed to the
      // next factory.
      GetContextProvider getContextProvider = new GetContextProvider(employeeCommonSingletonComponentParam);
      this.getContextProvider = getContextProvider;
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      GetAppLifecycleTrackerProvider getAppLifecycleTrackerProvider = new GetAppLifecycleTrackerProvider(employeeCommonSingletonComponentParam);
      this.getAppLifecycleTrackerProvider = getAppLifecycleTrackerProvider;
      GetNetworkUtilsProvider getNetworkUtilsProvider = new GetNetworkUtilsProvider(employeeCommonSingletonComponentParam);
      this.getNetworkUtilsProvider = getNetworkUtilsProvider;
      // The store factory takes eight inputs: the module, person id, repository, configuration,
      // both resource providers, lifecycle tracker and network utils.
      this.provideProfileStoreFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileStoreFactoryFactory.create(profileModuleParam, personUUIDProvider, provideProfileRepositoryProvider, configurationProvider, provideResourceProvider, resourceProvider, getAppLifecycleTrackerProvider, getNetworkUtilsProvider));
      this.getDeviceUtilsProvider = new GetDeviceUtilsProvider(employeeCommonSingletonComponentParam);
      // isTablet flows only into the ProfileView factory.
      this.isTabletProvider = InstanceFactory.create(isTabletParam);
      this.getScrollHelperProvider = new GetScrollHelperProvider(employeeCommonSingletonComponentParam);
      // The view factory receives the fragment given to create, the device and scroll helpers from
      // the singleton component, the tablet flag and the person id.
      this.provideProfileViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideProfileViewFactoryFactory.create(profileModuleParam, fragmentProvider, getDeviceUtilsProvider, isTabletProvider, personUUIDProvider, getScrollHelperProvider));
      this.provideWorkInfoViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideWorkInfoViewFactoryFactory.create(profileModuleParam, configurationProvider));
      this.provideFabButtonsViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideFabButtonsViewFactoryFactory.create(profileModuleParam));
      this.provideAboutMeViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideAboutMeViewFactoryFactory.create(profileModuleParam, configurationProvider));
      this.provideSocialNetworksViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideSocialNetworksViewFactoryFactory.create(profileModuleParam));
      this.provideContactsViewFactoryProvider = DoubleCheck.provider(ProfileModule_ProvideContactsViewFactoryFactory.create(profileModuleParam));
      // The dialogs helper has no inputs; DoubleCheck still makes it one instance per component.
      this.profileDialogsHelperProvider = DoubleCheck.provider(ProfileDialogsHelper_Factory.create());
      this.getUriWrapperProvider = new GetUriWrapperProvider(employeeCommonSingletonComponentParam);
      this.providePossibleToAddContactsProvider = DoubleCheck.provider(ProfileModule_ProvidePossibleToAddContactsFactory.create(profileModuleParam, providePersonCardControllerWrapperProvider, configurationProvider));
      // The first get() on this provider builds the whole chain above, and DoubleCheck makes later
      // get() calls, including repeated inject calls, return that same controller.
      this.provideProfileControllerProvider = DoubleCheck.provider(ProfileModule_ProvideProfileControllerFactory.create(profileModuleParam, personUUIDProvider, fragmentProvider, provideProfileStoreFactoryProvider, provideProfileViewFactoryProvider, provideWorkInfoViewFactoryProvider, provideFabButtonsViewFactoryProvider, provideAboutMeViewFactoryProvider, provideSocialNetworksViewFactoryProvider, provideContactsViewFactoryProvider, myProfileDependencyProvider, getNetworkUtilsProvider, profileDialogsHelperProvider, getUriWrapperProvider, configurationProvider, providePossibleToAddContactsProvider));
    }

    /**
     * Reads the singleton component directly rather than through getDeviceUtilsProvider; throws
     * NullPointerException if that component returns null.
     */
    @Override
    public DeviceUtils getDeviceUtils() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDeviceUtils());
    }

    /**
     * The controller comes from the cached provider and was built with the fragment passed to
     * create, not necessarily this instance; the scroll helper is looked up from the singleton
     * component on each call.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectController(instance, provideProfileControllerProvider.get());
      MyProfileFragment_MembersInjector.injectScrollHelper(instance, Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getScrollHelper()));
      return instance;
    }

    /**
     * The only entry point that causes object creation; calling it again re-injects the same
     * cached controller.
     */
    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    /**
     * Lets factories depend on NetworkUtils without holding it: each get() asks the singleton
     * component anew and rejects a null result with a NullPointerException.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetNetworkUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Same delegation for UriWrapper, consumed only by the ProfileController binding.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetUriWrapperProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public UriWrapper get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getUriWrapper());
      }
    }

    /**
     * ScrollHelper reaches the ProfileView factory through this adapter, while the fragment gets
     * its own through a direct lookup in injectMyProfileFragment.
     */
    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetScrollHelperProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public ScrollHelper get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getScrollHelper());
      }
    }

    /**
     * Feeds only the ProfileView factory; getDeviceUtils does not use it.
     */
    public static final class GetDeviceUtilsProvider implements Provider<DeviceUtils> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetDeviceUtilsProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public DeviceUtils get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getDeviceUtils());
      }
    }

    /**
     * Consumed only by the store factory binding.
     */
    public static final class GetAppLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetAppLifecycleTrackerProvider(
          EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getAppLifecycleTracker());
      }
    }

    /**
     * Supplies the Context that the ResourceProvider binding is built from.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final EmployeeCommonSingletonComponent employeeCommonSingletonComponent;

      public GetContextProvider(EmployeeCommonSingletonComponent employeeCommonSingletonComponent) {
        this.employeeCommonSingletonComponent = employeeCommonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(employeeCommonSingletonComponent.getContext());
      }
    }
  }
}
