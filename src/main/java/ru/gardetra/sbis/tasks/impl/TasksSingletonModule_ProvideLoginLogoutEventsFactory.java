/*
 * Supplies LoginLogoutEvents by passing the LoginInterface from its provider into
 * TasksSingletonModule.provideLoginLogoutEvents. The class holds no instance of its own, so each
 * get() asks the module again.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TasksSingletonModule_ProvideLoginLogoutEventsFactory implements Factory<LoginLogoutEvents> {
  // Module instance whose provides method does the actual construction, shared by every get()
  // call.
  private final TasksSingletonModule module;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public TasksSingletonModule_ProvideLoginLogoutEventsFactory(TasksSingletonModule module,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public LoginLogoutEvents get() {
    // The LoginInterface is fetched here on each call, not when the factory is built.
    return provideLoginLogoutEvents(module, loginInterfaceProvider.get());
  }

  public static TasksSingletonModule_ProvideLoginLogoutEventsFactory create(TasksSingletonModule module,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new TasksSingletonModule_ProvideLoginLogoutEventsFactory(module, loginInterfaceProvider);
  }

  public static LoginLogoutEvents provideLoginLogoutEvents(TasksSingletonModule instance,
      LoginInterface loginInterface) {
    // Throws NullPointerException if the module returns null, so a null LoginLogoutEvents is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginLogoutEvents(loginInterface));
  }
}
