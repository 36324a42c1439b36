/*
 * Dagger factory that produces the module's DependencyProvider<AuthService>: get forwards to the
 * static provide method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;

/**
 * The PerApp scope is recorded only as metadata; this class does not cache, so each get calls the
 * module again.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory implements Factory<DependencyProvider<AuthService>> {
  private final VideocallSingletonModule module;

  public VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory(VideocallSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AuthService> get() {
    return provideAuthService$videocall_release(module);
  }

  public static VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory create(VideocallSingletonModule module) {
    return new VideocallSingletonModule_ProvideAuthService$videocall_releaseFactory(module);
  }

  public static DependencyProvider<AuthService> provideAuthService$videocall_release(VideocallSingletonModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; the
    // $videocall_release suffix is how Kotlin names an internal member for Java callers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService$videocall_release());
  }
}
