/*
 * Supplies CalendarEventOpenerStoreFactory objects through Dagger's Factory interface by holding
 * one Provider per constructor argument. Each get() asks all four providers for a value and passes
 * them, in constructor order, to newInstance, which calls the constructor. create wraps providers
 * that already exist into this factory, and newInstance can also be used alone to build the store
 * factory from plain values. Nothing is cached here, so whether two get() calls share dependencies
 * depends only on the providers.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase;
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase;
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventOpenerStoreFactory_Factory implements Factory<CalendarEventOpenerStoreFactory> {
  /**
   * The four providers are set once in the constructor and read again on every get(); none is
   * checked for null here, so a null provider fails only when get() reaches it.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TryLoadEventUseCase> tryLoadEventUseCaseProvider;

  private final Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider;

  private final Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider;

  public CalendarEventOpenerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<TryLoadEventUseCase> tryLoadEventUseCaseProvider,
      Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider,
      Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.tryLoadEventUseCaseProvider = tryLoadEventUseCaseProvider;
    this.getEventByWorkIdUseCaseProvider = getEventByWorkIdUseCaseProvider;
    this.markEventSyncErrorAsReviewedUseCaseProvider = markEventSyncErrorAsReviewedUseCaseProvider;
  }

  @Override
  public CalendarEventOpenerStoreFactory get() {
    // Providers are queried left to right, starting with the store factory, so a provider that
    // throws stops the call before the later providers are asked.
    return newInstance(storeFactoryProvider.get(), tryLoadEventUseCaseProvider.get(), getEventByWorkIdUseCaseProvider.get(), markEventSyncErrorAsReviewedUseCaseProvider.get());
  }

  public static CalendarEventOpenerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<TryLoadEventUseCase> tryLoadEventUseCaseProvider,
      Provider<GetEventByWorkIdCoroutineUseCase> getEventByWorkIdUseCaseProvider,
      Provider<MarkEventSyncErrorAsReviewedUseCase> markEventSyncErrorAsReviewedUseCaseProvider) {
    return new CalendarEventOpenerStoreFactory_Factory(storeFactoryProvider, tryLoadEventUseCaseProvider, getEventByWorkIdUseCaseProvider, markEventSyncErrorAsReviewedUseCaseProvider);
  }

  /**
   * Static so callers can build the store factory from values they already hold, without
   * providers; get() goes through it too, so both paths share one constructor call.
   */
  public static CalendarEventOpenerStoreFactory newInstance(StoreFactory storeFactory,
      TryLoadEventUseCase tryLoadEventUseCase, GetEventByWorkIdCoroutineUseCase getEventByWorkIdUseCase,
      MarkEventSyncErrorAsReviewedUseCase markEventSyncErrorAsReviewedUseCase) {
    return new CalendarEventOpenerStoreFactory(storeFactory, tryLoadEventUseCase, getEventByWorkIdUseCase, markEventSyncErrorAsReviewedUseCase);
  }
}
