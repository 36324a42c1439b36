/*
 * Exposes a SavedStateRegistryOwner for this scope, derived by the module from the schedule
 * vacation list fragment. get takes the fragment from fragmentProvider and hands it to
 * provideSavedStateRegistryOwner, whose result must be non-null. Because the input is a Provider,
 * the fragment has to be available only when get is called, not when the factory is created.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideSavedStateRegistryOwnerFactory implements Factory<SavedStateRegistryOwner> {
  private final ScheduleVacationListModule module;

  /**
   * Yields the fragment that the module receives as its only input when building the owner.
   */
  private final Provider<ScheduleVacationListFragment> fragmentProvider;

  public ScheduleVacationListModule_ProvideSavedStateRegistryOwnerFactory(
      ScheduleVacationListModule module,
      Provider<ScheduleVacationListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SavedStateRegistryOwner get() {
    return provideSavedStateRegistryOwner(module, fragmentProvider.get());
  }

  public static ScheduleVacationListModule_ProvideSavedStateRegistryOwnerFactory create(
      ScheduleVacationListModule module,
      Provider<ScheduleVacationListFragment> fragmentProvider) {
    return new ScheduleVacationListModule_ProvideSavedStateRegistryOwnerFactory(module, fragmentProvider);
  }

  public static SavedStateRegistryOwner provideSavedStateRegistryOwner(
      ScheduleVacationListModule instance, ScheduleVacationListFragment fragment) {
    // A null owner from the module raises NullPointerException here and never reaches code that
    // injects the owner.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedStateRegistryOwner(fragment));
  }
}
