/*
 * Builds EventIntersectionResolveStoreFactory objects for Dagger from four providers: a
 * StoreFactory, an EventDto, a MarkEventSyncErrorAsReviewedUseCase and a NewCrudUsecaseWrapper.
 * create only stores the providers and resolves none of them. Each get call then pulls one value
 * from every provider and passes them to newInstance, which is the only place the constructor is
 * called.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.interactor.NewCrudUsecaseWrapper;
import ru.gardetra.sbis.calendar.generated.EventDto;
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventIntersectionResolveStoreFactory_Factory implements Factory<EventIntersectionResolveStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<EventDto> eventProvider;

  private final Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider;

  private final Provider<NewCrudUsecaseWrapper> newCrudUsecaseWrapperProvider;

  public EventIntersectionResolveStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EventDto> eventProvider,
      Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider,
      Provider<NewCrudUsecaseWrapper> newCrudUsecaseWrapperProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    // The EventDto comes from a provider like the other inputs, so each get call receives whatever
    // event that provider yields at that moment.
    this.eventProvider = eventProvider;
    this.markEventSyncErrorAsReviewedUseCaseProvider = markEventSyncErrorAsReviewedUseCaseProvider;
    this.newCrudUsecaseWrapperProvider = newCrudUsecaseWrapperProvider;
  }

  @Override
  public EventIntersectionResolveStoreFactory get() {
    // Every call resolves all four providers in declaration order and builds a new object. Nothing
    // is cached here, so any sharing of instances depends on the providers.
    return newInstance(storeFactoryProvider.get(), eventProvider.get(), markEventSyncErrorAsReviewedUseCaseProvider.get(), newCrudUsecaseWrapperProvider.get());
  }

  // Wrapping the providers is cheap because none of them is called until get runs.
  public static EventIntersectionResolveStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<EventDto> eventProvider,
      Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider,
      Provider<NewCrudUsecaseWrapper> newCrudUsecaseWrapperProvider) {
    return new EventIntersectionResolveStoreFactory_Factory(storeFactoryProvider, eventProvider, markEventSyncErrorAsReviewedUseCaseProvider, newCrudUsecaseWrapperProvider);
  }

  // Lets a caller that already holds the four values build the object without providers. get
  // delegates here, so construction happens in one place.
  public static EventIntersectionResolveStoreFactory newInstance(StoreFactory storeFactory,
      EventDto event, MarkEventSyncErrorAsReviewedUseCase markEventSyncErrorAsReviewedUseCase,
      NewCrudUsecaseWrapper newCrudUsecaseWrapper) {
    return new EventIntersectionResolveStoreFactory(storeFactory, event, markEventSyncErrorAsReviewedUseCase, newCrudUsecaseWrapper);
  }
}
