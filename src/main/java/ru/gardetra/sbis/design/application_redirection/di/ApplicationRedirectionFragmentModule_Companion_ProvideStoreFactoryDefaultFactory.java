/*
 * Supplies the default MVIKotlin StoreFactory taken from the module companion. In the component
 * this provider is the input to the ApplicationRedirectionStoreFactory factory. For that reason it
 * has to exist before that factory is created.
 */
package ru.gardetra.sbis.design.application_redirection.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRedirectionFragmentModule_Companion_ProvideStoreFactoryDefaultFactory implements Factory<StoreFactory> {
  @Override
  public StoreFactory get() {
    // Takes no arguments, so every call leads to the same companion method with nothing varying
    // between calls.
    return provideStoreFactoryDefault();
  }

  public static ApplicationRedirectionFragmentModule_Companion_ProvideStoreFactoryDefaultFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFactory provideStoreFactoryDefault() {
    // A null StoreFactory throws a NullPointerException here, before the store factory that
    // depends on it is built.
    return Preconditions.checkNotNullFromProvides(ApplicationRedirectionFragmentModule.Companion.provideStoreFactoryDefault());
  }

  public static final class InstanceHolder {
    private static final ApplicationRedirectionFragmentModule_Companion_ProvideStoreFactoryDefaultFactory INSTANCE = new ApplicationRedirectionFragmentModule_Companion_ProvideStoreFactoryDefaultFactory();

    private InstanceHolder() {
    }
  }
}
