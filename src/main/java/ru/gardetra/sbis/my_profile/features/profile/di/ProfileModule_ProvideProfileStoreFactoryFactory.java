/*
 * Provides the ProfileStoreFactory, the widest binding on the profile screen. It gathers seven
 * inputs and passes them to ProfileModule. The repository comes from the ProfileRepository
 * binding, and the dialog resources come from the binding whose module method is named
 * provideResourceProvider. The other inputs are a UUID, the configuration, a general
 * ResourceProvider, an AppLifecycleTracker and NetworkUtils. A single get() can therefore resolve
 * the whole repository chain, including both controller wrappers. The module's result is checked
 * for null.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.UUID;
import javax.inject.Provider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStoreFactory;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.profile.di.ProfileFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileModule_ProvideProfileStoreFactoryFactory implements Factory<ProfileStoreFactory> {
  private final ProfileModule module;

  // The UUID is bound without a qualifier here.
  private final Provider<UUID> uuidProvider;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<ProfileConfiguration> configurationProvider;

  // This is the screen's DialogResourcesProvider, a different type from the general
  // ResourceProvider held in the field below, even though both names end in ProviderProvider.
  private final Provider<DialogResourcesProvider> dialogResourceProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ProfileModule_ProvideProfileStoreFactoryFactory(ProfileModule module, Provider<UUID> uuidProvider, Provider<ProfileRepository> repositoryProvider, Provider<ProfileConfiguration> configurationProvider, Provider<DialogResourcesProvider> dialogResourceProviderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
    this.dialogResourceProviderProvider = dialogResourceProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ProfileStoreFactory get() {
    // All seven providers are resolved in the order listed, on every call. Nothing is stored here,
    // so repeated calls rebuild every input that is not reused elsewhere in the graph.
    return provideProfileStoreFactory(module, uuidProvider.get(), repositoryProvider.get(), configurationProvider.get(), dialogResourceProviderProvider.get(), resourceProviderProvider.get(), lifecycleTrackerProvider.get(), networkUtilsProvider.get());
  }

  public static ProfileModule_ProvideProfileStoreFactoryFactory create(ProfileModule module, Provider<UUID> uuidProvider, Provider<ProfileRepository> repositoryProvider, Provider<ProfileConfiguration> configurationProvider, Provider<DialogResourcesProvider> dialogResourceProviderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new ProfileModule_ProvideProfileStoreFactoryFactory(module, uuidProvider, repositoryProvider, configurationProvider, dialogResourceProviderProvider, resourceProviderProvider, lifecycleTrackerProvider, networkUtilsProvider);
  }

  public static ProfileStoreFactory provideProfileStoreFactory(ProfileModule instance, UUID uuid, ProfileRepository repository, ProfileConfiguration configuration, DialogResourcesProvider dialogResourceProvider, ResourceProvider resourceProvider, AppLifecycleTracker lifecycleTracker, NetworkUtils networkUtils) {
    // The argument order must mirror the module method's parameter list. The module's result is
    // checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStoreFactory(uuid, repository, configuration, dialogResourceProvider, resourceProvider, lifecycleTracker, networkUtils));
  }
}
