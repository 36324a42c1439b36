/*
 * Builds GoskeyInvitationController objects from three values the caller supplies (the fragment, a
 * function from View to GoskeyInvitationView, and the sticky flag) plus a
 * GoskeyInvitationStoreFactory taken from an injected provider. It has no no-argument get, so the
 * component reaches it through the assisted factory adapter.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui.GoskeyInvitationConfirmationFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoskeyInvitationController_Factory {
  private final Provider<GoskeyInvitationStoreFactory> storeFactoryProvider;

  public GoskeyInvitationController_Factory(
      Provider<GoskeyInvitationStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public GoskeyInvitationController get(GoskeyInvitationConfirmationFragment fragment,
      Function1<? super View, GoskeyInvitationView> constructor, boolean isSticky) {
    // The store factory is requested once per controller, so whether controllers share it depends
    // on the provider's caching.
    return newInstance(fragment, constructor, isSticky, storeFactoryProvider.get());
  }

  public static GoskeyInvitationController_Factory create(
      Provider<GoskeyInvitationStoreFactory> storeFactoryProvider) {
    return new GoskeyInvitationController_Factory(storeFactoryProvider);
  }

  public static GoskeyInvitationController newInstance(GoskeyInvitationConfirmationFragment fragment,
      Function1<? super View, GoskeyInvitationView> constructor, boolean isSticky,
      GoskeyInvitationStoreFactory storeFactory) {
    return new GoskeyInvitationController(fragment, constructor, isSticky, storeFactory);
  }
}
