/*
 * Supplies the MVIKotlin StoreFactory by calling MainScreenModule.provideStoreFactory, which takes
 * no arguments. The factory holds no providers, and each get() calls the module again and rejects
 * a null result.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainScreenModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // The only state; the store factory depends on nothing but this module.
  private final MainScreenModule module;

  public MainScreenModule_ProvideStoreFactoryFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Calls the module on every invocation, so reuse of one StoreFactory depends on the module or
    // the caller.
    return provideStoreFactory(module);
  }

  public static MainScreenModule_ProvideStoreFactoryFactory create(MainScreenModule module) {
    return new MainScreenModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MainScreenModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
