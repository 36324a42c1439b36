/*
 * Implements CardControllerAssistedFactory by forwarding each create call, with its fragment and
 * view function, to CardController_Factory.get, which adds the injected dependencies.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardController;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardController_Factory;
import ru.gardetra.sbis.e_signatures.screens.card.mvi.CardView;
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment;

@DaggerGenerated
public final class CardControllerAssistedFactory_Impl implements CardControllerAssistedFactory {
  private final CardController_Factory delegateFactory;

  public CardControllerAssistedFactory_Impl(CardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardController create(CardFragment fragment,
      Function1<? super View, CardView> viewFactory) {
    // No checks are made on fragment or viewFactory here; they pass through unchanged.
    return delegateFactory.get(fragment, viewFactory);
  }

  /**
   * Wraps a single new instance in InstanceFactory, so every get on the returned provider hands
   * back that same object.
   */
  public static Provider<CardControllerAssistedFactory> createFactoryProvider(
      CardController_Factory delegateFactory) {
    return InstanceFactory.create(new CardControllerAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as createFactoryProvider, but is typed as javax.inject.Provider for callers that
   * expect that interface.
   */
  public static javax.inject.Provider<CardControllerAssistedFactory> create(
      CardController_Factory delegateFactory) {
    return InstanceFactory.create(new CardControllerAssistedFactory_Impl(delegateFactory));
  }
}
