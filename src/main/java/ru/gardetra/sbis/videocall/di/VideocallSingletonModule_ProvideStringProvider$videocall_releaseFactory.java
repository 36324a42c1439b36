/*
 * Supplies the StringProvider by taking a Context from its provider and handing it to
 * VideocallSingletonModule.provideStringProvider. The factory holds just the module and that one
 * provider. The static provide method can be called directly when a Context is already at hand.
 */
package ru.gardetra.sbis.videocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.StringProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideStringProvider$videocall_releaseFactory implements Factory<StringProvider> {
  private final VideocallSingletonModule module;

  private final Provider<Context> contextProvider;

  public VideocallSingletonModule_ProvideStringProvider$videocall_releaseFactory(
      VideocallSingletonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    // The Context is obtained on each call rather than captured when the factory is built.
    return provideStringProvider$videocall_release(module, contextProvider.get());
  }

  public static VideocallSingletonModule_ProvideStringProvider$videocall_releaseFactory create(
      VideocallSingletonModule module, Provider<Context> contextProvider) {
    // Stores the references only; the Context provider is not queried here.
    return new VideocallSingletonModule_ProvideStringProvider$videocall_releaseFactory(module, contextProvider);
  }

  public static StringProvider provideStringProvider$videocall_release(VideocallSingletonModule instance,
      Context context) {
    // Null from the module turns into a NullPointerException, so the returned StringProvider is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideStringProvider$videocall_release(context));
  }
}
