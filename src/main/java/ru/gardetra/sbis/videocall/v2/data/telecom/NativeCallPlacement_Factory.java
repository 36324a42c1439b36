/*
 * Builds NativeCallPlacement objects from a Context and a LoginInterface. Both dependencies are
 * held as providers and resolved only when get() runs, after which newInstance calls the
 * constructor with them in that order.
 */
package ru.gardetra.sbis.videocall.v2.data.telecom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeCallPlacement_Factory implements Factory<NativeCallPlacement> {
  private final Provider<Context> contextProvider;

  // A LoginInterface binding must exist in any graph that uses this factory, since get() calls
  // this provider on every invocation.
  private final Provider<LoginInterface> loginInterfaceProvider;

  public NativeCallPlacement_Factory(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public NativeCallPlacement get() {
    return newInstance(contextProvider.get(), loginInterfaceProvider.get());
  }

  public static NativeCallPlacement_Factory create(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new NativeCallPlacement_Factory(contextProvider, loginInterfaceProvider);
  }

  // The parameter order matches the constructor: context first, login interface second.
  public static NativeCallPlacement newInstance(Context context,
      LoginInterface loginInterface) {
    return new NativeCallPlacement(context, loginInterface);
  }
}
