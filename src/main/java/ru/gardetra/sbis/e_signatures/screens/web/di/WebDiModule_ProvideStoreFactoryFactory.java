/*
 * Exposes the module's StoreFactory binding as a Dagger Factory for the web screen's scope. get()
 * calls the static provideStoreFactory, which asks the module for the instance and rejects a null
 * result.
 */
package ru.gardetra.sbis.e_signatures.screens.web.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Adapts the module's provideStoreFactory to a Provider.
 */
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.web.di.WebDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final WebDiModule module;

  public WebDiModule_ProvideStoreFactoryFactory(WebDiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static WebDiModule_ProvideStoreFactoryFactory create(WebDiModule module) {
    return new WebDiModule_ProvideStoreFactoryFactory(module);
  }

  // Static, so a component can call the module without a factory instance; a null from the module
  // throws here and never enters the graph.
  public static StoreFactory provideStoreFactory(WebDiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
