/*
 * Builds the additional-fields component for the schedule and vacation list by calling the
 * module's provide method. The factory holds the module and three providers. Each get pulls a
 * view-model store owner, a saved-state registry owner and the calendar common dependency from
 * them, then passes all three to the module. The result is marked nullable and is passed on with
 * no not-null check, so consumers must handle null.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
public final class ScheduleVacationListModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final ScheduleVacationListModule module;

  /**
   * Supplies the store owner given to the module as its first argument.
   */
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public ScheduleVacationListModule_ProvideAdditionalFieldsComponentFactory(
      ScheduleVacationListModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public AdditionalFieldsComponent get() {
    // The providers are read in argument order on every call, so an unscoped upstream binding can
    // give each get different owners.
    return provideAdditionalFieldsComponent(module, storeOwnerProvider.get(), savedStateRegistryOwnerProvider.get(), dependencyProvider.get());
  }

  public static ScheduleVacationListModule_ProvideAdditionalFieldsComponentFactory create(
      ScheduleVacationListModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new ScheduleVacationListModule_ProvideAdditionalFieldsComponentFactory(module, storeOwnerProvider, savedStateRegistryOwnerProvider, dependencyProvider);
  }

  /**
   * Static path for callers that already hold the values: it forwards them directly, and a null
   * from the module passes through unchanged.
   */
  @Nullable
  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      ScheduleVacationListModule instance, ViewModelStoreOwner storeOwner,
      SavedStateRegistryOwner savedStateRegistryOwner, CalendarCommonDependency dependency) {
    return instance.provideAdditionalFieldsComponent(storeOwner, savedStateRegistryOwner, dependency);
  }
}
