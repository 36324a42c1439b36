/*
 * Supplies the MVIKotlin StoreFactory by calling RatingDetailsModule.provideStoreFactory with no
 * other inputs. Each get() call runs the module method again and rejects a null result.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final RatingDetailsModule module;

  public RatingDetailsModule_ProvideStoreFactoryFactory(RatingDetailsModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static RatingDetailsModule_ProvideStoreFactoryFactory create(RatingDetailsModule module) {
    return new RatingDetailsModule_ProvideStoreFactoryFactory(module);
  }

  // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
  public static StoreFactory provideStoreFactory(RatingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
