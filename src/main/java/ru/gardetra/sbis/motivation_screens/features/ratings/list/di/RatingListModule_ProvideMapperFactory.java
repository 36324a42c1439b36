/*
 * Builds a RatingListMapper for Dagger. It resolves a RatingsListStore and a RatingController from
 * their providers and passes both to RatingListModule.provideMapper. Unlike the list-component
 * holder factory, this factory resolves both dependencies eagerly on every get() call rather than
 * handing providers to the module.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.generated.RatingController;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.RatingListMapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideMapperFactory implements Factory<RatingListMapper> {
  private final RatingListModule module;

  private final Provider<RatingsListStore> storeProvider;

  private final Provider<RatingController> controllerProvider;

  public RatingListModule_ProvideMapperFactory(RatingListModule module,
      Provider<RatingsListStore> storeProvider, Provider<RatingController> controllerProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RatingListMapper get() {
    // Java evaluates the arguments left to right, so storeProvider is resolved before
    // controllerProvider on each call.
    return provideMapper(module, storeProvider.get(), controllerProvider.get());
  }

  public static RatingListModule_ProvideMapperFactory create(RatingListModule module,
      Provider<RatingsListStore> storeProvider, Provider<RatingController> controllerProvider) {
    return new RatingListModule_ProvideMapperFactory(module, storeProvider, controllerProvider);
  }

  public static RatingListMapper provideMapper(RatingListModule instance,
      RatingsListStore store, RatingController controller) {
    // A null mapper from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(store, controller));
  }
}
