/*
 * Supplies the work-info section's view factory by calling
 * ProfileModule.provideWorkInfoViewFactory with the current ProfileConfiguration. get() reads the
 * configuration through its provider at call time and routes it through the static helper, which
 * is the one place that throws a NullPointerException on a null result.
 */
package ru.gardetra.sbis.my_profile.features.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView;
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
public final class ProfileModule_ProvideWorkInfoViewFactoryFactory implements Factory<WorkInfoView.Factory> {
  private final ProfileModule module;

  private final Provider<ProfileConfiguration> configurationProvider;

  public ProfileModule_ProvideWorkInfoViewFactoryFactory(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WorkInfoView.Factory get() {
    // Since the configuration is re-read on every call, each returned factory reflects the
    // configuration provided at that moment, not at construction.
    return provideWorkInfoViewFactory(module, configurationProvider.get());
  }

  public static ProfileModule_ProvideWorkInfoViewFactoryFactory create(ProfileModule module, Provider<ProfileConfiguration> configurationProvider) {
    return new ProfileModule_ProvideWorkInfoViewFactoryFactory(module, configurationProvider);
  }

  public static WorkInfoView.Factory provideWorkInfoViewFactory(ProfileModule instance, ProfileConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkInfoViewFactory(configuration));
  }
}
