/*
 * Supplies an EventManagerServiceSubscriber that the module builds from a Context. The static
 * provide method is the one place that calls the module, so get() and direct callers of the static
 * method both go through its null check. get() only adds one step before that: resolving the
 * Context provider.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideEventManagerSubscriber$calendar_time_records_documents_releaseFactory implements Factory<EventManagerServiceSubscriber> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<Context> contextProvider;

  public TimeRecordsDocumentsModule_ProvideEventManagerSubscriber$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The Context provider is consulted only here, not in the constructor, so building the factory
    // does not resolve a Context.
    return provideEventManagerSubscriber$calendar_time_records_documents_release(module, contextProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideEventManagerSubscriber$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<Context> contextProvider) {
    return new TimeRecordsDocumentsModule_ProvideEventManagerSubscriber$calendar_time_records_documents_releaseFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, Context context) {
    // A null from the module surfaces as a NullPointerException here, rather than later at the
    // subscriber's first use.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber$calendar_time_records_documents_release(context));
  }
}
