/*
 * Provides a DependencyProvider that wraps EmployeeVSCollectionProvider for the schedule and
 * vacation list, taken straight from the module with no other inputs. get and the static helper
 * share one path, and both fail on a null result.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideCollectionProviderFactory implements Factory<DependencyProvider<EmployeeVSCollectionProvider>> {
  private final ScheduleVacationListModule module;

  public ScheduleVacationListModule_ProvideCollectionProviderFactory(
      ScheduleVacationListModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<EmployeeVSCollectionProvider> get() {
    // Each call goes back to the module; any reuse of the returned wrapper depends on how the
    // component scopes it.
    return provideCollectionProvider(module);
  }

  public static ScheduleVacationListModule_ProvideCollectionProviderFactory create(
      ScheduleVacationListModule module) {
    return new ScheduleVacationListModule_ProvideCollectionProviderFactory(module);
  }

  public static DependencyProvider<EmployeeVSCollectionProvider> provideCollectionProvider(
      ScheduleVacationListModule instance) {
    // Throws a NullPointerException if the module returns null, which keeps the binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
