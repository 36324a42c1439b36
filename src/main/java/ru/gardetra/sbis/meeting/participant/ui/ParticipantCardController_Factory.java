/*
 * Creates ParticipantCardController objects from four providers: the fragment, a function that
 * turns a View into a ParticipantCardView, a ParticipantCardStoreFactory and a
 * ParticipantCardRouter.
 */
package ru.gardetra.sbis.meeting.participant.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.meeting.participant.MeetingCardParticipantCardFragment;
import ru.gardetra.sbis.meeting.participant.store.ParticipantCardStoreFactory;

/**
 * Unscoped, so nothing caches its output; the component's Injector calls get once per inject.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParticipantCardController_Factory {
  private final Provider<MeetingCardParticipantCardFragment> fragmentProvider;

  private final Provider<Function1<? super View, ? extends ParticipantCardView>> viewFactoryProvider;

  private final Provider<ParticipantCardStoreFactory> storeFactoryProvider;

  private final Provider<ParticipantCardRouter> routerProvider;

  public ParticipantCardController_Factory(
      Provider<MeetingCardParticipantCardFragment> fragmentProvider,
      Provider<Function1<? super View, ? extends ParticipantCardView>> viewFactoryProvider,
      Provider<ParticipantCardStoreFactory> storeFactoryProvider,
      Provider<ParticipantCardRouter> routerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ParticipantCardController get() {
    // Each call pulls every provider once. With the component's wiring, the fragment, view factory
    // and router are the same objects across calls, while the store factory is new each time.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static ParticipantCardController_Factory create(
      Provider<MeetingCardParticipantCardFragment> fragmentProvider,
      Provider<Function1<? super View, ? extends ParticipantCardView>> viewFactoryProvider,
      Provider<ParticipantCardStoreFactory> storeFactoryProvider,
      Provider<ParticipantCardRouter> routerProvider) {
    return new ParticipantCardController_Factory(fragmentProvider, viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Builds a controller from ready values, skipping providers and doing no null checks of its own.
  public static ParticipantCardController newInstance(MeetingCardParticipantCardFragment fragment,
      Function1<? super View, ? extends ParticipantCardView> viewFactory,
      ParticipantCardStoreFactory storeFactory, ParticipantCardRouter router) {
    return new ParticipantCardController(fragment, viewFactory, storeFactory, router);
  }
}
