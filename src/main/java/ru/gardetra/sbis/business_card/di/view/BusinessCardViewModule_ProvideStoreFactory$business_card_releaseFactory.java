/*
 * Supplies the module's StoreFactory binding. get and the static provide method both call the
 * module's provideStoreFactory method and reject a null result. The scope metadata names
 * BusinessCardViewScope, but this class keeps no instance itself: each get calls the module again.
 */
package ru.gardetra.sbis.business_card.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.business_card.di.view.BusinessCardViewScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessCardViewModule_ProvideStoreFactory$business_card_releaseFactory implements Factory<StoreFactory> {
  private final BusinessCardViewModule module;

  public BusinessCardViewModule_ProvideStoreFactory$business_card_releaseFactory(
      BusinessCardViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$business_card_release(module);
  }

  public static BusinessCardViewModule_ProvideStoreFactory$business_card_releaseFactory create(
      BusinessCardViewModule module) {
    return new BusinessCardViewModule_ProvideStoreFactory$business_card_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$business_card_release(
      BusinessCardViewModule instance) {
    // A null from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$business_card_release());
  }
}
