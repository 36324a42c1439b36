/*
 * Creates InviteSignController instances from two values supplied at call time, the fragment and a
 * function that turns a View into an InviteSignView, plus an InviteSignStoreFactory taken from the
 * injected provider. There is no no-argument get, so every caller must pass the fragment and view
 * factory itself. create wraps the provider, and newInstance skips it.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment;
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteSignController_Factory {
  private final Provider<InviteSignStoreFactory> storeFactoryProvider;

  public InviteSignController_Factory(Provider<InviteSignStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // The store factory is fetched from the provider on each call, after the caller's arguments, and
  // all three values go straight to the constructor.
  public InviteSignController get(InviteSignFragment fragment, Function1<? super View, ? extends InviteSignView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get());
  }

  public static InviteSignController_Factory create(
      Provider<InviteSignStoreFactory> storeFactoryProvider) {
    return new InviteSignController_Factory(storeFactoryProvider);
  }

  public static InviteSignController newInstance(InviteSignFragment fragment,
      Function1<? super View, ? extends InviteSignView> viewFactory, InviteSignStoreFactory storeFactory) {
    return new InviteSignController(fragment, viewFactory, storeFactory);
  }
}
