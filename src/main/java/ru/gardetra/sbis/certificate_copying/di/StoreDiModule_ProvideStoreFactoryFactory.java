/*
 * Supplies a StoreFactory to the dependency graph by calling provideStoreFactory on the held
 * StoreDiModule each time get is invoked. The factory keeps no value between calls, so any reuse
 * of one StoreFactory within StoreDiScope is left to whatever wraps this factory.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.StoreDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // The module whose provideStoreFactory method produces every value; it is fixed at construction
  // and never replaced.
  private final StoreDiModule module;

  public StoreDiModule_ProvideStoreFactoryFactory(StoreDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static StoreDiModule_ProvideStoreFactoryFactory create(StoreDiModule module) {
    return new StoreDiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(StoreDiModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
