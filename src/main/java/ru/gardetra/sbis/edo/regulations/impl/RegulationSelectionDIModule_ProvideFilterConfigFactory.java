/*
 * Supplies the filter config for injection. get asks the config provider on each call and hands
 * the result to the module through the static helper. No result is kept here, so every get calls
 * the module again. A null from the module throws in checkNotNullFromProvides.
 */
package ru.gardetra.sbis.edo.regulations.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig;
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig;

@ScopeMetadata("ru.gardetra.sbis.edo.regulations.impl.RegulationsSelectionDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegulationSelectionDIModule_ProvideFilterConfigFactory implements Factory<RegulationSelectionFilterConfig> {
  private final RegulationSelectionDIModule module;
  private final Provider<RegulationSelectionConfig> configProvider;

  public RegulationSelectionDIModule_ProvideFilterConfigFactory(RegulationSelectionDIModule module, Provider<RegulationSelectionConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public RegulationSelectionFilterConfig get() {
    return provideFilterConfig(module, configProvider.get());
  }

  public static RegulationSelectionDIModule_ProvideFilterConfigFactory create(RegulationSelectionDIModule module, Provider<RegulationSelectionConfig> configProvider) {
    return new RegulationSelectionDIModule_ProvideFilterConfigFactory(module, configProvider);
  }

  // Lets a caller that already holds a module and a config get the filter config without building
  // a factory.
  public static RegulationSelectionFilterConfig provideFilterConfig(RegulationSelectionDIModule instance, RegulationSelectionConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterConfig(config));
  }
}
