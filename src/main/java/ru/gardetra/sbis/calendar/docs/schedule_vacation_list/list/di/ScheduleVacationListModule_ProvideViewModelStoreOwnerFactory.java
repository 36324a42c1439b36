/*
 * Exposes the list fragment as a ViewModelStoreOwner by passing it to
 * ScheduleVacationListModule.provideViewModelStoreOwner. The fragment comes from a provider that
 * is read on every get(). The owner therefore reflects whatever fragment that binding supplies at
 * call time, not a fragment captured when the factory was built.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment;

/**
 * The scope metadata names the ScheduleVacationList scope for this binding, but this factory
 * applies no scoping or caching itself.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final ScheduleVacationListModule module;

  private final Provider<ScheduleVacationListFragment> storeOwnerProvider;

  public ScheduleVacationListModule_ProvideViewModelStoreOwnerFactory(
      ScheduleVacationListModule module, Provider<ScheduleVacationListFragment> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment provider is read first, and only then does the module method run.
    return provideViewModelStoreOwner(module, storeOwnerProvider.get());
  }

  public static ScheduleVacationListModule_ProvideViewModelStoreOwnerFactory create(
      ScheduleVacationListModule module, Provider<ScheduleVacationListFragment> storeOwnerProvider) {
    return new ScheduleVacationListModule_ProvideViewModelStoreOwnerFactory(module, storeOwnerProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(ScheduleVacationListModule instance,
      ScheduleVacationListFragment storeOwner) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(storeOwner));
  }
}
