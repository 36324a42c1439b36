/*
 * Supplies an EventManagerServiceSubscriber from a module method that takes no arguments. get()
 * forwards to the static provideEventManagerSubscriber, which calls the module and rejects null.
 * The ScopeMetadata ties the binding to RatingDetailsMainScope.
 */
package ru.gardetra.sbis.socnet_rating.di.ratingdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

/**
 * Factory of {@link RatingDetailsMainModule#provideEventManagerSubscriber}. It caches nothing; the component wraps it in
 * DoubleCheck for the scope.
 */
@ScopeMetadata("ru.gardetra.sbis.socnet_rating.di.ratingdetails.RatingDetailsMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsMainModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final RatingDetailsMainModule module;

  public RatingDetailsMainModule_ProvideEventManagerSubscriberFactory(RatingDetailsMainModule module) {
    this.module = module;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  // Static creation point that only wraps the module. The component can keep the returned factory
  // and call get() later.
  public static RatingDetailsMainModule_ProvideEventManagerSubscriberFactory create(RatingDetailsMainModule module) {
    return new RatingDetailsMainModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(RatingDetailsMainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so callers can rely
    // on a non-null subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
