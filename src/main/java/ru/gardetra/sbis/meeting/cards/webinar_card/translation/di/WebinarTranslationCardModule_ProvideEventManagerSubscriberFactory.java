/*
 * Adapts the module's provideEventManagerSubscriber method into a Factory that resolves the
 * Context from a provider on each call. The component caches the result with DoubleCheck and
 * passes it to the subscription manager binding, so both use a single subscriber per card.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarTranslationCardModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final WebinarTranslationCardModule module;

  private final Provider<Context> contextProvider;

  public WebinarTranslationCardModule_ProvideEventManagerSubscriberFactory(
      WebinarTranslationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context is fetched freshly on each call; the host-backed context provider has no cache
    // of its own.
    return provideEventManagerSubscriber(module, contextProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideEventManagerSubscriberFactory create(
      WebinarTranslationCardModule module, Provider<Context> contextProvider) {
    return new WebinarTranslationCardModule_ProvideEventManagerSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(
      WebinarTranslationCardModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // subscription manager never receives a null subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(context));
  }
}
