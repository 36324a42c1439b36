/*
 * Builds RpDocumentMapper instances from a PhaseMapper and a PermissionsMapper, taking both from
 * their providers each time get() runs. The class carries the AchievementsSectionScope name as
 * metadata, but get() keeps nothing, so every call returns a newly constructed mapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RpDocumentMapper_Factory implements Factory<RpDocumentMapper> {
  private final Provider<PhaseMapper> phaseMapperProvider;

  private final Provider<PermissionsMapper> permissionsMapperProvider;

  public RpDocumentMapper_Factory(Provider<PhaseMapper> phaseMapperProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    this.phaseMapperProvider = phaseMapperProvider;
    this.permissionsMapperProvider = permissionsMapperProvider;
  }

  @Override
  public RpDocumentMapper get() {
    // The phase mapper is requested before the permissions mapper because Java evaluates arguments
    // left to right; if either provider throws, no mapper is built.
    return newInstance(phaseMapperProvider.get(), permissionsMapperProvider.get());
  }

  public static RpDocumentMapper_Factory create(Provider<PhaseMapper> phaseMapperProvider,
      Provider<PermissionsMapper> permissionsMapperProvider) {
    return new RpDocumentMapper_Factory(phaseMapperProvider, permissionsMapperProvider);
  }

  public static RpDocumentMapper newInstance(PhaseMapper phaseMapper,
      PermissionsMapper permissionsMapper) {
    return new RpDocumentMapper(phaseMapper, permissionsMapper);
  }
}
