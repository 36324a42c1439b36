/*
 * Dagger factory that builds FacesSelectionComponentFactoryImpl from a provider of
 * FacesSelectionComponentViewModelProvider. create wraps the provider, and get resolves it and
 * passes the result to newInstance, which calls the constructor directly. The class keeps no built
 * instance, so each get call constructs a new object.
 */
package ru.gardetra.sbis.edo.faces.selection.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * This only records the reusable scope; any reuse of instances happens outside this class, since
 * nothing here is cached.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacesSelectionComponentFactoryImpl_Factory implements Factory<FacesSelectionComponentFactoryImpl> {
  private final Provider<FacesSelectionComponentViewModelProvider> componentViewModelProviderProvider;

  public FacesSelectionComponentFactoryImpl_Factory(Provider<FacesSelectionComponentViewModelProvider> componentViewModelProviderProvider) {
    this.componentViewModelProviderProvider = componentViewModelProviderProvider;
  }

  @Override
  public FacesSelectionComponentFactoryImpl get() {
    return newInstance(componentViewModelProviderProvider.get());
  }

  public static FacesSelectionComponentFactoryImpl_Factory create(Provider<FacesSelectionComponentViewModelProvider> componentViewModelProviderProvider) {
    return new FacesSelectionComponentFactoryImpl_Factory(componentViewModelProviderProvider);
  }

  public static FacesSelectionComponentFactoryImpl newInstance(FacesSelectionComponentViewModelProvider componentViewModelProvider) {
    return new FacesSelectionComponentFactoryImpl(componentViewModelProvider);
  }
}
