/*
 * Supplies LoadViolationsInteractor by passing a Context to
 * CalendarStatisticsModule.provideLoadViolationsInteractor. get resolves the Context from its
 * provider on every call and keeps nothing between calls. Caching for CalendarStatisticsScope, if
 * any, is not done by this class.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor;

@ScopeMetadata(
    "ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope"
)
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsModule_ProvideLoadViolationsInteractorFactory implements Factory<LoadViolationsInteractor> {
  private final CalendarStatisticsModule module;

  private final Provider<Context> contextProvider;

  public CalendarStatisticsModule_ProvideLoadViolationsInteractorFactory(
      CalendarStatisticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadViolationsInteractor get() {
    return provideLoadViolationsInteractor(module, contextProvider.get());
  }

  public static CalendarStatisticsModule_ProvideLoadViolationsInteractorFactory create(
      CalendarStatisticsModule module, Provider<Context> contextProvider) {
    return new CalendarStatisticsModule_ProvideLoadViolationsInteractorFactory(module, contextProvider);
  }

  /**
   * Static so it can be used with a Context already in hand. A null from the module is turned into
   * a NullPointerException by checkNotNullFromProvides rather than being returned.
   */
  public static LoadViolationsInteractor provideLoadViolationsInteractor(
      CalendarStatisticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadViolationsInteractor(context));
  }
}
