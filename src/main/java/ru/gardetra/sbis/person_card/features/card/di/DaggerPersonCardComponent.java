/*
 * Builds the dependency graph for the person card screen and fills the fragment's two controller
 * fields from it. The static factory() hands out a Factory whose create checks its arguments and
 * constructs a PersonCardComponentImpl. That constructor wires every provider once, in initialize,
 * wrapping module-backed bindings in DoubleCheck so each object is built at most once per
 * component and shared by everything that needs it. Apart from the argument wrappers, nothing is
 * built until inject is called. Fetching the MVI and badges controllers there builds the store,
 * repository, views and helpers in dependency order.
 */
package ru.gardetra.sbis.person_card.features.card.di;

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
import ru.gardetra.sbis.employee_common.common_controller_wrapper.PersonCommonControllerWrapper;
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView;
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.person_card.contract.PersonCardDependency;
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView;
import ru.gardetra.sbis.person_card.features.actual_badges.store.BadgesStoreFactory;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesController;
import ru.gardetra.sbis.person_card.features.actual_badges.ui.BadgesView;
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment;
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment_MembersInjector;
import ru.gardetra.sbis.person_card.features.card.configuration.data.ConfigurationMapper_Factory;
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository;
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardSyncWrapper;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore;
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStoreFactory;
import ru.gardetra.sbis.person_card.features.card.store.StubFactory_Factory;
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView;
import ru.gardetra.sbis.person_card.features.card.ui.dialog.DialogsHelper;
import ru.gardetra.sbis.person_card.features.card.ui.dialog.DialogsHelper_Factory;
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView;
import ru.gardetra.sbis.person_card.features.host.di.PersonCardHostComponent;
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPersonCardComponent {
  // Private, so there are no instances of this class; the only way in is factory().
  private DaggerPersonCardComponent() {
  }

  // Each call returns a fresh Factory. It holds no state, so one Factory can create any number of
  // components.
  public static PersonCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PersonCardComponent.Factory {
    /**
     * Every call builds a new component with a new PersonCardModule, so DoubleCheck caches are
     * never shared between cards: two fragments showing different UUIDs each get their own store
     * and controllers. blocksProvider is the only reference argument left unchecked, because the
     * graph accepts it as nullable.
     */
    @Override
    public PersonCardComponent create(PersonCardFragment fragment,
        PersonCardConfiguration configuration, UUID personUUID,
        BlocksDependencyProvider blocksProvider, boolean isTablet, boolean isLandscapeMode,
        ResourceProvider resourceProvider, NetworkUtils networkUtils,
        AppLifecycleTracker appLifecycleTracker, PersonCardDependency dependency,
        PersonCardHostComponent hostComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(configuration);
      Preconditions.checkNotNull(personUUID);
      Preconditions.checkNotNull(isTablet);
      Preconditions.checkNotNull(isLandscapeMode);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(networkUtils);
      Preconditions.checkNotNull(appLifecycleTracker);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(hostComponent);
      // The argument order differs from create: the module, dependency and host component come
      // first to match the component constructor.
      return new PersonCardComponentImpl(new PersonCardModule(), dependency, hostComponent, fragment, configuration, personUUID, blocksProvider, isTablet, isLandscapeMode, resourceProvider, networkUtils, appLifecycleTracker);
    }
  }

  // Holds one provider field per binding. Each field is assigned only in initialize and never
  // reassigned, so the graph's shape is fixed for the component's lifetime.
  public static final class PersonCardComponentImpl implements PersonCardComponent {
    private final PersonCardComponentImpl personCardComponentImpl = this;

    private Provider<PersonCardFragment> fragmentProvider;

    private Provider<PersonCardDependency> personCardDependencyProvider;

    /**
     * A single DependencyProvider shared by both the common controller wrapper and the sync
     * wrapper, because DoubleCheck returns the same instance to each.
     */
    private Provider<DependencyProvider<PersonCardController>> provideControllerProvider;

    private Provider<PersonCommonControllerWrapper> providePersonCardControllerWrapperProvider;

    private Provider<PersonCardSyncWrapper> providePersonCardSyncWrapperProvider;

    private Provider<PersonCardRepository> providePersonCardRepositoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<PersonCardConfiguration> configurationProvider;

    private Provider<PermissionsHelper> providePermissionHelperProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<AppLifecycleTracker> appLifecycleTrackerProvider;

    private Provider<PersonCardStoreFactory> provideStoreFactoryProvider;

    private Provider<PersonCardStore> providePersonCardStoreProvider;

    private Provider<DeviceUtils> provideDeviceUtilsProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<Boolean> isLandscapeModeProvider;

    private Provider<PersonCardView.Factory> provideMainViewFactoryProvider;

    private Provider<WorkInfoView.Factory> provideWorkInfoViewFactoryProvider;

    private Provider<ContactsView.Factory> provideContactsViewFactoryProvider;

    private Provider<BlocksDependencyProvider> blocksDependencyProvider;

    private Provider<AboutMeView.Factory> provideAboutMeViewFactoryProvider;

    private Provider<SocialNetworksView.Factory> provideSocialNetworksViewFactoryProvider;

    private Provider<FabButtonsView.Factory> provideFabButtonsViewFactoryProvider;

    private Provider<DialogsHelper> dialogsHelperProvider;

    /**
     * This is the screen's MVI controller from the ui package, not the imported employees
     * PersonCardController that provideControllerProvider wraps. The full name keeps the two types
     * apart.
     */
    private Provider<ru.gardetra.sbis.person_card.features.card.ui.PersonCardController> provideMVIControllerProvider;

    private Provider<BadgesView.Factory> provideBadgesViewFactoryProvider;

    private Provider<BadgesStoreFactory> provideBadgesStoreFactoryProvider;

    private Provider<BadgesController> provideBadgesControllerProvider;

    private PersonCardComponentImpl(PersonCardModule personCardModuleParam,
        PersonCardDependency personCardDependency, PersonCardHostComponent hostComponent,
        PersonCardFragment fragmentParam, PersonCardConfiguration configuration,
        UUID personUUIDParam, BlocksDependencyProvider blocksDependencyProviderParam,
        Boolean isTabletParam, Boolean isLandscapeModeParam,
        ResourceProvider resourceProviderParam, NetworkUtils networkUtils,
        AppLifecycleTracker appLifecycleTracker) {

      initialize(personCardModuleParam, personCardDependency, hostComponent, fragmentParam, configuration, personUUIDParam, blocksDependencyProviderParam, isTabletParam, isLandscapeModeParam, resourceProviderParam, networkUtils, appLifecycleTracker);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonCardModule personCardModuleParam,
        final PersonCardDependency personCardDependency, PersonCardHostComponent hostComponent,
        final PersonCardFragment fragmentParam, final PersonCardConfiguration configuration,
        final UUID personUUIDParam, BlocksDependencyProvider blocksDependencyProviderParam,
        final Boolean isTabletParam, final Boolean isLandscapeModeParam,
        final ResourceProvider resourceProviderParam, final NetworkUtils networkUtils,
        final AppLifecycleTracker appLifecycleTracker) {
      // InstanceFactory.create rejects null, so these wrappers repeat the checks made in create.
      // Each get() returns the stored value as-is.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.personCardDependencyProvider = InstanceFactory.create(personCardDependency);
      // Order matters from here on. Each factory captures the provider fields at the moment it is
      // created, so a provider must be assigned before any line that passes it on; otherwise the
      // factory would hold null and fail on its first get().
      this.provideControllerProvider = DoubleCheck.provider(PersonCardModule_ProvideControllerFactory.create(personCardModuleParam));
      this.providePersonCardControllerWrapperProvider = DoubleCheck.provider(PersonCardModule_ProvidePersonCardControllerWrapperFactory.create(personCardModuleParam, provideControllerProvider));
      // ConfigurationMapper_Factory.create() is passed unscoped, so the sync wrapper gets its
      // mapper from that factory when the wrapper is first built.
      this.providePersonCardSyncWrapperProvider = DoubleCheck.provider(PersonCardModule_ProvidePersonCardSyncWrapperFactory.create(personCardModuleParam, provideControllerProvider, ConfigurationMapper_Factory.create()));
      this.providePersonCardRepositoryProvider = DoubleCheck.provider(PersonCardModule_ProvidePersonCardRepositoryFactory.create(personCardModuleParam, personCardDependencyProvider, providePersonCardControllerWrapperProvider, providePersonCardSyncWrapperProvider));
      this.personUUIDProvider = InstanceFactory.create(personUUIDParam);
      this.configurationProvider = InstanceFactory.create(configuration);
      this.providePermissionHelperProvider = DoubleCheck.provider(PersonCardModule_ProvidePermissionHelperFactory.create(personCardModuleParam, personCardDependencyProvider));
      this.resourceProvider = InstanceFactory.create(resourceProviderParam);
      this.networkUtilsProvider = InstanceFactory.create(networkUtils);
      this.appLifecycleTrackerProvider = InstanceFactory.create(appLifecycleTracker);
      // Resolving the store later calls this factory, which resolves the repository, which in turn
      // resolves the dependency, the controller wrapper and the sync wrapper. That chain is why
      // the repository and permissions helper must already be assigned at this point.
      this.provideStoreFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideStoreFactoryFactory.create(personCardModuleParam, providePersonCardRepositoryProvider, personUUIDProvider, configurationProvider, providePermissionHelperProvider, StubFactory_Factory.create(), resourceProvider, networkUtilsProvider, appLifecycleTrackerProvider));
      this.providePersonCardStoreProvider = DoubleCheck.provider(PersonCardModule_ProvidePersonCardStoreFactory.create(personCardModuleParam, fragmentProvider, provideStoreFactoryProvider));
      this.provideDeviceUtilsProvider = DoubleCheck.provider(PersonCardModule_ProvideDeviceUtilsFactory.create(personCardModuleParam, fragmentProvider));
      this.isTabletProvider = InstanceFactory.create(isTabletParam);
      this.isLandscapeModeProvider = InstanceFactory.create(isLandscapeModeParam);
      this.provideMainViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideMainViewFactoryFactory.create(personCardModuleParam, fragmentProvider, provideDeviceUtilsProvider, isTabletProvider, isLandscapeModeProvider));
      this.provideWorkInfoViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideWorkInfoViewFactoryFactory.create(personCardModuleParam, configurationProvider));
      this.provideContactsViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideContactsViewFactoryFactory.create(personCardModuleParam));
      // createNullable lets a null blocks provider through, and the MVI controller then receives
      // null for it.
      this.blocksDependencyProvider = InstanceFactory.createNullable(blocksDependencyProviderParam);
      this.provideAboutMeViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideAboutMeViewFactoryFactory.create(personCardModuleParam, configurationProvider));
      this.provideSocialNetworksViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideSocialNetworksViewFactoryFactory.create(personCardModuleParam));
      this.provideFabButtonsViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideFabButtonsViewFactoryFactory.create(personCardModuleParam));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new DialogsHelper.
      // Here it is fetched only when the cached MVI controller is first built.
      this.dialogsHelperProvider = DialogsHelper_Factory.create(fragmentProvider, personUUIDProvider);
      // The FAB view factory goes in as a provider, not a value. Because it is wrapped in
      // DoubleCheck, any later get() from the module still returns the one shared factory.
      this.provideMVIControllerProvider = DoubleCheck.provider(PersonCardModule_ProvideMVIControllerFactory.create(personCardModuleParam, fragmentProvider, providePersonCardStoreProvider, provideMainViewFactoryProvider, provideWorkInfoViewFactoryProvider, provideContactsViewFactoryProvider, blocksDependencyProvider, provideAboutMeViewFactoryProvider, provideSocialNetworksViewFactoryProvider, provideFabButtonsViewFactoryProvider, configurationProvider, dialogsHelperProvider));
      this.provideBadgesViewFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideBadgesViewFactoryFactory.create(personCardModuleParam, fragmentProvider, personUUIDProvider, configurationProvider));
      this.provideBadgesStoreFactoryProvider = DoubleCheck.provider(PersonCardModule_ProvideBadgesStoreFactoryFactory.create(personCardModuleParam));
      // The badges controller receives the same PermissionsHelper and configuration instances as
      // the card store path.
      this.provideBadgesControllerProvider = DoubleCheck.provider(PersonCardModule_ProvideBadgesControllerFactory.create(personCardModuleParam, fragmentProvider, provideBadgesViewFactoryProvider, provideBadgesStoreFactoryProvider, providePermissionHelperProvider, configurationProvider));
    }

    @Override
    public void inject(PersonCardFragment fragment) {
      injectPersonCardFragment(fragment);
    }

    private PersonCardFragment injectPersonCardFragment(PersonCardFragment instance) {
      // The MVI controller is resolved first, so the store, repository and card views exist before
      // the badges graph is built.
      PersonCardFragment_MembersInjector.injectController(instance, provideMVIControllerProvider.get());
      PersonCardFragment_MembersInjector.injectBadgesController(instance, provideBadgesControllerProvider.get());
      return instance;
    }
  }
}
