/*
 * Supplies the fragment-scoped ApplicationRedirectionStoreFactory by passing a StoreFactory to the
 * module companion's provide method. The StoreFactory provider is kept but not read until get, so
 * creating this factory has no effect on the graph. The component wraps this factory in
 * DoubleCheck, which means the companion method runs at most once for each component. The later
 * calls get the cached store factory and never read the StoreFactory provider again.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRedirectionFragmentModule_Companion_ProvideApplicationRedirectionStoreFactoryFactory implements Factory<ApplicationRedirectionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryDefaultProvider;

  public ApplicationRedirectionFragmentModule_Companion_ProvideApplicationRedirectionStoreFactoryFactory(
      Provider<StoreFactory> storeFactoryDefaultProvider) {
    this.storeFactoryDefaultProvider = storeFactoryDefaultProvider;
  }

  @Override
  public ApplicationRedirectionStoreFactory get() {
    // This reads the StoreFactory provider. In the component that provider is itself
    // DoubleCheck-wrapped, so every call receives the same default StoreFactory.
    return provideApplicationRedirectionStoreFactory(storeFactoryDefaultProvider.get());
  }

  public static ApplicationRedirectionFragmentModule_Companion_ProvideApplicationRedirectionStoreFactoryFactory create(
      Provider<StoreFactory> storeFactoryDefaultProvider) {
    return new ApplicationRedirectionFragmentModule_Companion_ProvideApplicationRedirectionStoreFactoryFactory(storeFactoryDefaultProvider);
  }

  public static ApplicationRedirectionStoreFactory provideApplicationRedirectionStoreFactory(
      StoreFactory storeFactoryDefault) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null. A null
    // result therefore fails here instead of reaching HostController.
    return Preconditions.checkNotNullFromProvides(ApplicationRedirectionFragmentModule.Companion.provideApplicationRedirectionStoreFactory(storeFactoryDefault));
  }
}
