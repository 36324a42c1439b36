/*
 * Supplies the VirtualBackgroundsStateHolder by pulling a Context and a LoginInterface from their
 * providers and passing them to VideocallSingletonModule.provideBackgroundsStateHolder. The
 * constructor only stores the module and the two providers. The static create method and the
 * static provide method let the graph either hold a factory or call the module directly with
 * resolved values.
 */
package ru.gardetra.sbis.videocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideBackgroundsStateHolderFactory implements Factory<VirtualBackgroundsStateHolder> {
  private final VideocallSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public VideocallSingletonModule_ProvideBackgroundsStateHolderFactory(
      VideocallSingletonModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public VirtualBackgroundsStateHolder get() {
    // Both providers are queried at call time, in argument order: context first, then login
    // interface.
    return provideBackgroundsStateHolder(module, contextProvider.get(), loginInterfaceProvider.get());
  }

  public static VideocallSingletonModule_ProvideBackgroundsStateHolderFactory create(
      VideocallSingletonModule module, Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    // Only wires the pieces together; nothing is resolved until get() runs.
    return new VideocallSingletonModule_ProvideBackgroundsStateHolderFactory(module, contextProvider, loginInterfaceProvider);
  }

  public static VirtualBackgroundsStateHolder provideBackgroundsStateHolder(
      VideocallSingletonModule instance, Context context, LoginInterface loginInterface) {
    // Fails with NullPointerException if the module yields null, so get() never returns a null
    // state holder.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundsStateHolder(context, loginInterface));
  }
}
