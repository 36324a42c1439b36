/*
 * Adapts EarlyAdvanceModule.provideStoreFactory() into a provider bound to one module instance.
 * get() calls the module method anew each time and keeps no result, so the single shared
 * StoreFactory in the early advance component comes from the DoubleCheck wrapper there.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di.EarlyAdvanceScope")
@QualifierMetadata
@DaggerGenerated
public final class EarlyAdvanceModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EarlyAdvanceModule module;

  public EarlyAdvanceModule_ProvideStoreFactoryFactory(EarlyAdvanceModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static EarlyAdvanceModule_ProvideStoreFactoryFactory create(EarlyAdvanceModule module) {
    return new EarlyAdvanceModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(EarlyAdvanceModule instance) {
    // Throws if the module method returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
