/*
 * Supplies RecipientsScreenBuilder instances from a RecipientsFactory and an EventListener, both
 * read from Dagger providers. It implements Dagger's Factory with a no-argument get. The static
 * create and newInstance methods give the provider-based and direct construction routes.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.store.EventListener;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;

/**
 * AchievementFragmentScope is recorded only as metadata; get holds no cache and builds a new
 * builder on each call.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipientsScreenBuilder_Factory implements Factory<RecipientsScreenBuilder> {
  private final Provider<RecipientsFactory> recipientsFactoryProvider;

  private final Provider<EventListener> eventListenerProvider;

  public RecipientsScreenBuilder_Factory(Provider<RecipientsFactory> recipientsFactoryProvider,
      Provider<EventListener> eventListenerProvider) {
    this.recipientsFactoryProvider = recipientsFactoryProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public RecipientsScreenBuilder get() {
    // The providers are read in constructor order, with the recipients factory first and the event
    // listener second.
    return newInstance(recipientsFactoryProvider.get(), eventListenerProvider.get());
  }

  public static RecipientsScreenBuilder_Factory create(
      Provider<RecipientsFactory> recipientsFactoryProvider,
      Provider<EventListener> eventListenerProvider) {
    return new RecipientsScreenBuilder_Factory(recipientsFactoryProvider, eventListenerProvider);
  }

  public static RecipientsScreenBuilder newInstance(RecipientsFactory recipientsFactory,
      EventListener eventListener) {
    return new RecipientsScreenBuilder(recipientsFactory, eventListener);
  }
}
