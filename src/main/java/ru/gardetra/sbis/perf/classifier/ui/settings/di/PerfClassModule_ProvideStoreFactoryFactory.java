/*
 * Supplies the StoreFactory by calling the module's provideStoreFactory on every get, and keeps no
 * cache of its own. Any reuse of one StoreFactory must therefore come from the module or from an
 * enclosing scope.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerfClassModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final PerfClassModule module;

  public PerfClassModule_ProvideStoreFactoryFactory(PerfClassModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static PerfClassModule_ProvideStoreFactoryFactory create(PerfClassModule module) {
    return new PerfClassModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PerfClassModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches the store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
