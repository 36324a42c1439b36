/*
 * Offers a ResourceProvider built by HostFragmentModule.provideResourceProvider from the
 * Application fetched inside get(). The application object is the module's only input.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final HostFragmentModule module;

  // The field is named contextProvider but yields the Application, so the module only ever
  // receives the application object and not a fragment context.
  private final Provider<Application> contextProvider;

  public HostFragmentModule_ProvideResourceProviderFactory(HostFragmentModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The module runs anew on every call. This factory keeps no ResourceProvider between calls.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static HostFragmentModule_ProvideResourceProviderFactory create(HostFragmentModule module, Provider<Application> contextProvider) {
    return new HostFragmentModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  // A null from the module is turned into NullPointerException.
  public static ResourceProvider provideResourceProvider(HostFragmentModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
