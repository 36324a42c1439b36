/*
 * Supplies a RatingDetailsMapper by resolving the RatingDetailsStore and handing it to
 * RatingDetailsModule.provideMapper, which rejects a null mapper. Each get() call resolves the
 * store again and calls the module method again.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.RatingDetailsMapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.store.RatingDetailsStore;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideMapperFactory implements Factory<RatingDetailsMapper> {
  private final RatingDetailsModule module;

  private final Provider<RatingDetailsStore> storeProvider;

  public RatingDetailsModule_ProvideMapperFactory(RatingDetailsModule module,
      Provider<RatingDetailsStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  // The store is resolved here, before the module method runs, so any failure while building the
  // store surfaces from this call.
  @Override
  public RatingDetailsMapper get() {
    return provideMapper(module, storeProvider.get());
  }

  public static RatingDetailsModule_ProvideMapperFactory create(RatingDetailsModule module,
      Provider<RatingDetailsStore> storeProvider) {
    return new RatingDetailsModule_ProvideMapperFactory(module, storeProvider);
  }

  // The result passes through checkNotNullFromProvides, so a null mapper from the module ends in a
  // NullPointerException.
  public static RatingDetailsMapper provideMapper(RatingDetailsModule instance,
      RatingDetailsStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(store));
  }
}
