/*
 * Creates an OurOrgSharedPreference from an Android Context and a LoginInterface, asking both
 * providers on every get().
 */
package ru.gardetra.sbis.our_organisations.list.store;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Unscoped, and newInstance uses new, so each get() returns a separate OurOrgSharedPreference
 * object. Two callers never share one object through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OurOrgSharedPreference_Factory implements Factory<OurOrgSharedPreference> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public OurOrgSharedPreference_Factory(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public OurOrgSharedPreference get() {
    // The Context is fetched before the LoginInterface, following the argument order.
    return newInstance(contextProvider.get(), loginInterfaceProvider.get());
  }

  public static OurOrgSharedPreference_Factory create(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new OurOrgSharedPreference_Factory(contextProvider, loginInterfaceProvider);
  }

  public static OurOrgSharedPreference newInstance(Context context, LoginInterface loginInterface) {
    // Lets a caller pass its own Context and LoginInterface directly, without going through the
    // providers.
    return new OurOrgSharedPreference(context, loginInterface);
  }
}
