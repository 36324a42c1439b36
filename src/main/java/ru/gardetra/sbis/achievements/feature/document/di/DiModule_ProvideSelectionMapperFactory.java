/*
 * Creates a SelectionMapper by passing an Android Context to DiModule.provideSelectionMapper.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.SelectionMapper;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideSelectionMapperFactory implements Factory<SelectionMapper> {
  private final DiModule module;

  private final Provider<Context> contextProvider;

  public DiModule_ProvideSelectionMapperFactory(DiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectionMapper get() {
    // The Context is fetched from its provider on each call. Nothing is cached here, so repeated
    // get() calls build through the module again.
    return provideSelectionMapper(module, contextProvider.get());
  }

  public static DiModule_ProvideSelectionMapperFactory create(DiModule module,
      Provider<Context> contextProvider) {
    return new DiModule_ProvideSelectionMapperFactory(module, contextProvider);
  }

  public static SelectionMapper provideSelectionMapper(DiModule instance, Context context) {
    // A null mapper from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionMapper(context));
  }
}
