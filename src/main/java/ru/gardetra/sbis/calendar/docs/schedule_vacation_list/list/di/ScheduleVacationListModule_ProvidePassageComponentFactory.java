/*
 * Builds the PassageComponent for the schedule vacation list from two inputs, the calendar's
 * common dependency and a ViewModelStoreOwner. get resolves both providers and passes the values
 * to the module, whose result must be non-null. The router factory in this package takes a
 * Provider of PassageComponent, so a router built from that binding depends on this output.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final ScheduleVacationListModule module;

  /**
   * Held as a Provider, so the dependency is fetched only when get runs, not when this factory is
   * constructed.
   */
  private final Provider<CalendarCommonDependency> dependencyProvider;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public ScheduleVacationListModule_ProvidePassageComponentFactory(
      ScheduleVacationListModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public PassageComponent get() {
    // Java evaluates arguments left to right, so the common dependency is fetched before the store
    // owner, and each call of get fetches both again.
    return providePassageComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static ScheduleVacationListModule_ProvidePassageComponentFactory create(
      ScheduleVacationListModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new ScheduleVacationListModule_ProvidePassageComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static PassageComponent providePassageComponent(ScheduleVacationListModule instance,
      CalendarCommonDependency dependency, ViewModelStoreOwner storeOwner) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(dependency, storeOwner));
  }
}
