/*
 * Builds SelectedBackgroundPrefs objects for Dagger. The factory keeps a Context provider and a
 * LoginInterface provider, and each get() call pulls one value from each and passes both to
 * newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedBackgroundPrefs_Factory implements Factory<SelectedBackgroundPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public SelectedBackgroundPrefs_Factory(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public SelectedBackgroundPrefs get() {
    // Both providers are queried on every call, so each get() yields a new SelectedBackgroundPrefs
    // and nothing is cached here. Java evaluates arguments left to right, so the Context is
    // fetched before the LoginInterface.
    return newInstance(contextProvider.get(), loginInterfaceProvider.get());
  }

  public static SelectedBackgroundPrefs_Factory create(Provider<Context> contextProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new SelectedBackgroundPrefs_Factory(contextProvider, loginInterfaceProvider);
  }

  public static SelectedBackgroundPrefs newInstance(Context context,
      LoginInterface loginInterface) {
    return new SelectedBackgroundPrefs(context, loginInterface);
  }
}
