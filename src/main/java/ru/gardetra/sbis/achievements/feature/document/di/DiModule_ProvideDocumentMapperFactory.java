/*
 * Supplies the DocumentMapper by calling DiModule.provideDocumentMapper, which needs no inputs, so
 * the factory stores no providers.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.DocumentMapper;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideDocumentMapperFactory implements Factory<DocumentMapper> {
  private final DiModule module;

  public DiModule_ProvideDocumentMapperFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public DocumentMapper get() {
    // Each call asks the module again. Whether the same mapper comes back depends on the module
    // method and on how the component wraps this factory.
    return provideDocumentMapper(module);
  }

  public static DiModule_ProvideDocumentMapperFactory create(DiModule module) {
    return new DiModule_ProvideDocumentMapperFactory(module);
  }

  public static DocumentMapper provideDocumentMapper(DiModule instance) {
    // The null check turns a null module result into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentMapper());
  }
}
