/*
 * Supplies a DependencyProvider of SalaryController by delegating to
 * SalaryCalendarModule.provideSalaryController, with no inputs besides the module. get() forwards
 * to the static method, which a component can also call directly.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.motivation.generated.SalaryController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideSalaryControllerFactory implements Factory<DependencyProvider<SalaryController>> {
  /**
   * Held for the lifetime of this factory; every get() re-invokes the module method, since no
   * result is stored here.
   */
  private final SalaryCalendarModule module;

  public SalaryCalendarModule_ProvideSalaryControllerFactory(SalaryCalendarModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SalaryController> get() {
    return provideSalaryController(module);
  }

  public static SalaryCalendarModule_ProvideSalaryControllerFactory create(
      SalaryCalendarModule module) {
    return new SalaryCalendarModule_ProvideSalaryControllerFactory(module);
  }

  public static DependencyProvider<SalaryController> provideSalaryController(
      SalaryCalendarModule instance) {
    // A null from the module is rejected here with NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideSalaryController());
  }
}
