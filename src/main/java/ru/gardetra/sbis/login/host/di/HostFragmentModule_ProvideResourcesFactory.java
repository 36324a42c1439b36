/*
 * Exposes android.content.res.Resources to the graph by handing the Application to
 * HostFragmentModule.provideResources inside get().
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideResourcesFactory implements Factory<Resources> {
  private final HostFragmentModule module;

  // The only dependency. Because it is an Application provider, the module gets the application
  // object and not an activity or fragment.
  private final Provider<Application> contextProvider;

  public HostFragmentModule_ProvideResourcesFactory(HostFragmentModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Application is fetched and passed through on each call. Nothing is retained here, so
    // whether the same Resources object comes back is up to the module.
    return provideResources(module, contextProvider.get());
  }

  public static HostFragmentModule_ProvideResourcesFactory create(HostFragmentModule module, Provider<Application> contextProvider) {
    return new HostFragmentModule_ProvideResourcesFactory(module, contextProvider);
  }

  // A null from the module throws NullPointerException rather than being injected.
  public static Resources provideResources(HostFragmentModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
