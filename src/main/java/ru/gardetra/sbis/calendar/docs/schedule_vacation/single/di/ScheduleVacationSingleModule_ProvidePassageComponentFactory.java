/*
 * Supplies a PassageComponent built by the module's providePassageComponent method from a
 * CalendarCommonDependency and a ViewModelStoreOwner. The module and one provider for each input
 * are stored at construction. get() pulls the dependency first and the store owner second, then
 * passes both to the static helper, which refuses a null result. Nothing is cached, so every get()
 * fetches both inputs and calls the module anew.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final ScheduleVacationSingleModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  // Resolved inside get(), so the ViewModelStoreOwner this provider returns at call time is the
  // one used, not one captured when the factory was created.
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public ScheduleVacationSingleModule_ProvidePassageComponentFactory(
      ScheduleVacationSingleModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public PassageComponent get() {
    return providePassageComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static ScheduleVacationSingleModule_ProvidePassageComponentFactory create(
      ScheduleVacationSingleModule module, Provider<CalendarCommonDependency> dependencyProvider,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new ScheduleVacationSingleModule_ProvidePassageComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static PassageComponent providePassageComponent(ScheduleVacationSingleModule instance,
      CalendarCommonDependency dependency, ViewModelStoreOwner storeOwner) {
    // checkNotNullFromProvides throws a NullPointerException rather than return a null component.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(dependency, storeOwner));
  }
}
