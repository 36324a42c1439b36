/*
 * Supplies the UniversalFeatureToggleService from a ManageFeaturesFragmentModule, either through a
 * Factory instance whose get() asks the module on every call, or through the static
 * provideSbisFeatureService that the component calls directly when building the view model
 * factory.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvideSbisFeatureServiceFactory implements Factory<UniversalFeatureToggleService> {
  private final ManageFeaturesFragmentModule module;

  public ManageFeaturesFragmentModule_ProvideSbisFeatureServiceFactory(
      ManageFeaturesFragmentModule module) {
    this.module = module;
  }

  @Override
  public UniversalFeatureToggleService get() {
    return provideSbisFeatureService(module);
  }

  public static ManageFeaturesFragmentModule_ProvideSbisFeatureServiceFactory create(
      ManageFeaturesFragmentModule module) {
    return new ManageFeaturesFragmentModule_ProvideSbisFeatureServiceFactory(module);
  }

  public static UniversalFeatureToggleService provideSbisFeatureService(
      ManageFeaturesFragmentModule instance) {
    // A null service from the module throws here, so provideVMFactory never receives a null
    // feature toggle service by this route.
    return Preconditions.checkNotNullFromProvides(instance.provideSbisFeatureService());
  }
}
