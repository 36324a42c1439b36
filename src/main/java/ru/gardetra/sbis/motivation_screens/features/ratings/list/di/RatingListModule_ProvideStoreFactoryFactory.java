/*
 * Exposes the StoreFactory returned by RatingListModule.provideStoreFactory as a Dagger binding.
 * It depends only on the module instance, so get() simply calls the module each time it is asked.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RatingListModule module;

  public RatingListModule_ProvideStoreFactoryFactory(RatingListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static RatingListModule_ProvideStoreFactoryFactory create(RatingListModule module) {
    return new RatingListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(RatingListModule instance) {
    // Throws a NullPointerException if the module returns null rather than handing out a null
    // StoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
