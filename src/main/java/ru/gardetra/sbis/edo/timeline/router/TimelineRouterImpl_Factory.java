/*
 * Builds TimelineRouterImpl objects for Dagger from three providers: a viewer slider intent
 * factory, a conversation provider and a person card intent factory. Each get call takes one value
 * from every provider and hands them to newInstance. newInstance calls the router constructor with
 * them in that order, so every get returns a newly constructed router, and any reuse must come
 * from whatever holds this factory.
 */
package ru.gardetra.sbis.edo.timeline.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * The Reusable scope is recorded here only as metadata; get itself keeps no instance between
 * calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class TimelineRouterImpl_Factory implements Factory<TimelineRouterImpl> {
  private final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  private final Provider<ConversationProvider> conversationProvider;

  private final Provider<PersonCardIntentFactory> personCardIntentFactoryProvider;

  public TimelineRouterImpl_Factory(
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<PersonCardIntentFactory> personCardIntentFactoryProvider) {
    this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
    this.conversationProvider = conversationProvider;
    this.personCardIntentFactoryProvider = personCardIntentFactoryProvider;
  }

  /**
   * Providers are read at call time, not at construction, so each get sees whatever they return at
   * that moment.
   */
  @Override
  public TimelineRouterImpl get() {
    return newInstance(viewerSliderIntentFactoryProvider.get(), conversationProvider.get(), personCardIntentFactoryProvider.get());
  }

  /**
   * Static entry point for generated components; it only stores the providers and calls none of
   * them.
   */
  public static TimelineRouterImpl_Factory create(
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<PersonCardIntentFactory> personCardIntentFactoryProvider) {
    return new TimelineRouterImpl_Factory(viewerSliderIntentFactoryProvider, conversationProvider, personCardIntentFactoryProvider);
  }

  public static TimelineRouterImpl newInstance(
      ViewerSliderIntentFactory viewerSliderIntentFactory, ConversationProvider conversationProvider,
      PersonCardIntentFactory personCardIntentFactory) {
    return new TimelineRouterImpl(viewerSliderIntentFactory, conversationProvider, personCardIntentFactory);
  }
}
