/*
 * Supplies the about-me section's view factory to the profile screen's dependency graph by
 * delegating to ProfileModule with the current ProfileConfiguration. get() resolves the
 * configuration at call time and passes it to the static provideAboutMeViewFactory, which the
 * graph can also call directly. A null from the module is rejected with a NullPointerException
 * instead of being handed on.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.AboutMeMviView;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

/**
 * ProfileFragmentScope is recorded here only as metadata; this class keeps no instance itself.
 */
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
public final class ProfileModule_ProvideAboutMeViewFactoryFactory implements Factory<AboutMeMviView.Factory> {
  private final ProfileModule module;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideAboutMeViewFactoryFactory(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AboutMeMviView.Factory get() {
    // Nothing is cached, so every call reads the configuration again and asks the module for a
    // fresh factory.
    return provideAboutMeViewFactory(module, configurationProvider.get());
  }

  public static ProfileModule_ProvideAboutMeViewFactoryFactory create(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideAboutMeViewFactoryFactory(module, configurationProvider);
  }

  public static AboutMeMviView.Factory provideAboutMeViewFactory(ProfileModule instance, ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutMeViewFactory(configuration));
  }
}
