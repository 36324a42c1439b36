/*
 * Supplies the Bundle for the list screen by passing the ScheduleVacationListFragment from its
 * provider to ScheduleVacationListModule.providerArguments. The fragment is fetched only when
 * get() runs, so the module method sees the fragment as it is at call time, not at factory
 * creation.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;

/**
 * Factory for {@link ScheduleVacationListModule#providerArguments(ScheduleVacationListFragment)}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProviderArgumentsFactory implements Factory<Bundle> {
  private final ScheduleVacationListModule module;

  private final Provider<ScheduleVacationListFragment> fragmentProvider;

  public ScheduleVacationListModule_ProviderArgumentsFactory(ScheduleVacationListModule module,
      Provider<ScheduleVacationListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    // No Bundle is cached, so each get() repeats both the fragment lookup and the module call.
    return providerArguments(module, fragmentProvider.get());
  }

  public static ScheduleVacationListModule_ProviderArgumentsFactory create(
      ScheduleVacationListModule module,
      Provider<ScheduleVacationListFragment> fragmentProvider) {
    return new ScheduleVacationListModule_ProviderArgumentsFactory(module, fragmentProvider);
  }

  public static Bundle providerArguments(ScheduleVacationListModule instance,
      ScheduleVacationListFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so code
    // downstream can rely on a non-null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.providerArguments(fragment));
  }
}
