/*
 * Supplies a LoginInterface that the module derives from a CalendarCommonDependency. The factory
 * keeps the module and a provider for that dependency. get() resolves the dependency on each call
 * and routes it through the static provide method. There the module produces the LoginInterface,
 * and a null result is turned into an exception.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideLoginInterface$calendar_time_records_documents_releaseFactory implements Factory<LoginInterface> {
  private final TimeRecordsDocumentsModule module;

  /**
   * This is the only input besides the module, and it is queried again on every get().
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public TimeRecordsDocumentsModule_ProvideLoginInterface$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // If resolving the dependency throws, the module method is never called.
    return provideLoginInterface$calendar_time_records_documents_release(module, calendarCommonDependencyProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideLoginInterface$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new TimeRecordsDocumentsModule_ProvideLoginInterface$calendar_time_records_documents_releaseFactory(module, calendarCommonDependencyProvider);
  }

  public static LoginInterface provideLoginInterface$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so a
    // missing LoginInterface fails here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface$calendar_time_records_documents_release(calendarCommonDependency));
  }
}
