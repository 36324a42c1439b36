/*
 * Exposes the Application as a plain Context binding. get() fetches the Application and passes it
 * through HostFragmentModule.provideContext.
 */
package ru.gardetra.sbis.login.host.di;

import android.app.Application;
import android.content.Context;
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
public final class HostFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final HostFragmentModule module;

  // Because this provider is typed Application, the module only ever receives the application
  // object and never a fragment context.
  private final Provider<Application> contextProvider;

  public HostFragmentModule_ProvideContextFactory(HostFragmentModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // No Context is stored here. Each call fetches the Application and asks the module again.
    return provideContext(module, contextProvider.get());
  }

  public static HostFragmentModule_ProvideContextFactory create(HostFragmentModule module, Provider<Application> contextProvider) {
    return new HostFragmentModule_ProvideContextFactory(module, contextProvider);
  }

  // Static route for callers with the Application in hand. The module's result is null-checked,
  // and a null raises NullPointerException.
  public static Context provideContext(HostFragmentModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
