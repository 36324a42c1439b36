/*
 * Supplies the screen's AdditionalFieldsComponent by resolving a store owner, a saved-state owner
 * and the common dependency, then delegating to
 * ScheduleVacationSingleModule.provideAdditionalFieldsComponent. The result may be null. The
 * component wraps this factory in DoubleCheck, so within one component the module method runs at
 * most once per successful resolution.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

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
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
public final class ScheduleVacationSingleModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  /**
   * The module instance passed in at component creation. Its instance method does the actual
   * construction.
   */
  private final ScheduleVacationSingleModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public ScheduleVacationSingleModule_ProvideAdditionalFieldsComponentFactory(
      ScheduleVacationSingleModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.savedStateRegistryOwnerProvider = savedStateRegistryOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Each call resolves all three providers again in argument order (store owner, then saved-state
   * owner, then dependency) before invoking the module, and performs no caching of its own.
   */
  @Override
  @Nullable
  public AdditionalFieldsComponent get() {
    return provideAdditionalFieldsComponent(module, storeOwnerProvider.get(), savedStateRegistryOwnerProvider.get(), dependencyProvider.get());
  }

  /**
   * Static creator used by the component's initialize method; it only stores the given providers
   * and calls none of them.
   */
  public static ScheduleVacationSingleModule_ProvideAdditionalFieldsComponentFactory create(
      ScheduleVacationSingleModule module, Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateRegistryOwner> savedStateRegistryOwnerProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new ScheduleVacationSingleModule_ProvideAdditionalFieldsComponentFactory(module, storeOwnerProvider, savedStateRegistryOwnerProvider, dependencyProvider);
  }

  @Nullable
  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      ScheduleVacationSingleModule instance, ViewModelStoreOwner storeOwner,
      SavedStateRegistryOwner savedStateRegistryOwner, CalendarCommonDependency dependency) {
    return instance.provideAdditionalFieldsComponent(storeOwner, savedStateRegistryOwner, dependency);
  }
}
