/*
 * Provides the screen's DialogResourcesProvider by calling ProfileModule.provideResourceProvider
 * with the current ProfileConfiguration. The method name speaks of a resource provider, but the
 * type returned is DialogResourcesProvider, and the ProfileStoreFactory binding consumes it as its
 * dialog-resources input. get() resolves the configuration on each call, and a null result from
 * the module throws a NullPointerException.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider;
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
public final class ProfileModule_ProvideResourceProviderFactory implements Factory<DialogResourcesProvider> {
  private final ProfileModule module;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideResourceProviderFactory(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DialogResourcesProvider get() {
    // Because nothing is cached, a different configuration returned by the provider would yield a
    // different dialog-resources object.
    return provideResourceProvider(module, configurationProvider.get());
  }

  public static ProfileModule_ProvideResourceProviderFactory create(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideResourceProviderFactory(module, configurationProvider);
  }

  public static DialogResourcesProvider provideResourceProvider(ProfileModule instance, ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(configuration));
  }
}
